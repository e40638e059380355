/*
 * Makes s() return the calling thread's own ThreadLocalRandom.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomProvider : a8.a_2() {
    override fun s(): Random = ThreadLocalRandom.current()
}
