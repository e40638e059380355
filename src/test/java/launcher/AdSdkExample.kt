package launcher

import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The ad SDK's example (README): the SDK's core is not in the tree, so this does the core's part and
 * no more: it creates the first commit's classes, calls each job's entry with input of its own and
 * prints what comes back, one method for each part. Named so that `mvn test` leaves it out;
 * `mvn -B test -Dtest=AdSdkExample` runs it.
 */
@RunWith(RobolectricTestRunner::class)
class AdSdkExample {

    // Part 1: the mediation dispatchers.

    // (end of part 1)

    // Part 2: the Huawei channel adapters.

    // (end of part 2)

    // Part 3: tracking, reports and the ad models.

    // (end of part 3)

    // Part 4: rendering, exposure, native loading and video.

    // (end of part 4)
}
