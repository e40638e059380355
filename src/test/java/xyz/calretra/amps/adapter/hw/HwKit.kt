package xyz.calretra.amps.adapter.hw

import android.app.Activity
import android.os.Looper
import android.view.View
import com.zaldalor.message.TestKit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import xyz.calretra.amps.AMPSSDK
import xyz.calretra.amps.init.AMPSInitAdapterConfig
import xyz.calretra.amps.init.AMPSInitConfig
import xyz.calretra.amps.model.AMPSAdapterModel
import java.time.Duration

/** Shared by the Huawei adapters' tests and the ad SDK example: the AMPS core's part, an activity, the main looper, taps, the adapters' log. */
object HwKit {
    /** Inits the AMPS core (which keeps the app's context for HWInitMediation) and starts a plain activity. */
    fun start(): Activity {
        AMPSSDK.init(RuntimeEnvironment.getApplication(), AMPSInitConfig.Builder().setAppId("amps-app").build(), HwEvents())
        return Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** The ad source the core hands to an adapter. */
    fun model(): AMPSAdapterModel =
        AMPSAdapterModel().setInitAdapterConfig(AMPSInitAdapterConfig("hw-app", true)).setSpaceId("hw-space").setTimeout(3000)

    fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Taps the view under [root] showing [text], or its nearest parent that takes clicks. */
    fun tap(root: View, text: String) {
        var view = TestKit.find(root, text) ?: error("no view shows $text")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    fun logs(): List<String> = ShadowLog.getLogsForTag("amps_log_tag").map { it.msg }

    /** Clears HWInitMediation's static once-only init mark, which outlives a test. */
    fun resetInit() {
        HWInitMediation::class.java.getDeclaredField("isInit").apply { isAccessible = true }.setBoolean(null, false)
    }
}
