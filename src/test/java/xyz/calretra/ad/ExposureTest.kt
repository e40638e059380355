/*
 * These tests drive a NativeAdLayout's exposure tracking through a listener that records events,
 * and move time forward by idling Robolectric's paused main looper. Each test builds a fresh
 * layout in a set-up Activity and changes its visibility, size, window focus or attachment between
 * idles. It then compares the ordered list of recorded names with the expected one. The listener
 * appends "bound" when its monitor is bound and the enum name of each state change, and ignores
 * its other callbacks.
 */
package xyz.calretra.ad

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.adsdk.EventCodeProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowViewRootImpl
import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout
import java.time.Duration

/** Exposure: ViewExposureTracker polls a NativeAdLayout every 100 ms while it is attached and tells the bound listener of each change. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExposureTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own resumed Activity and
     * empty event list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val listener = object : AdInteractionListener {
        override fun onClick(view: View) {}
        // The cast to AdInteractionListener.EventCode throws if any other EventCodeProvider
        // arrives, which fails the test.
        override fun onStateChanged(eventCode: EventCodeProvider, view: View) { events += (eventCode as AdInteractionListener.EventCode).name }
        override fun onEvent(eventCode: EventCodeProvider, view: View) {}
        override fun onViewReady(view: View) {}
        override fun onMonitorBound(monitor: ViewExposureTracker) { events += "bound" }
    }

    /**
     * Binding with a null ad and default AdRenderParams is what produces the first "bound" entry
     * in every expected list.
     */
    private fun layout() = NativeAdLayout(activity, "slot-1").also { NativeAdLayout.NativeAdAccessor.bindAd(it, null, listener, AdRenderParams()) }

    /**
     * idleFor moves the paused looper's clock forward and runs every task due in that span,
     * including the tracker's periodic checks.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun `a shown layout's listener hears when it turns shown and paused`() {
        val layout = layout()
        activity.setContentView(layout, ViewGroup.LayoutParams(200, 100))
        idle(150)
        layout.visibility = View.INVISIBLE
        idle(150)
        layout.visibility = View.VISIBLE
        // Only changes are reported: the polls that find the layout still visible add no further
        // AD_VIEW_SHOWN.
        idle(350)
        assertEquals(listOf("bound", "AD_VIEW_SHOWN", "AD_VIEW_PAUSE", "AD_VIEW_SHOWN"), events)
    }

    @Test
    fun `tracking stops for good when the window loses focus or the layout is taken off`() {
        val layout = layout()
        activity.setContentView(layout, ViewGroup.LayoutParams(200, 100))
        idle(150)
        val window = Shadow.extract<ShadowViewRootImpl>(activity.window.decorView.viewRootImpl)
        window.callWindowFocusChanged(true)
        // Once focus is lost, the later invisibility adds no AD_VIEW_PAUSE, and the content swap
        // and regained focus add nothing either.
        window.callWindowFocusChanged(false)
        layout.visibility = View.INVISIBLE
        idle(150)
        activity.setContentView(FrameLayout(activity))
        window.callWindowFocusChanged(true)
        idle(150)
        assertEquals(listOf("bound", "AD_VIEW_SHOWN"), events)
    }

    @Test
    fun `a layout is shown once a tenth of it is on the screen, and its touches are recorded`() {
        val frame = FrameLayout(activity)
        val layout = layout()
        // The layout is 1000 px tall in a 90 px frame, so 90/1000 = 9% is visible, under a tenth,
        // and no shown event follows.
        frame.addView(layout, FrameLayout.LayoutParams(100, 1000))
        activity.setContentView(frame, ViewGroup.LayoutParams(100, 90))
        idle(250)
        assertEquals(listOf("bound"), events)
        // At 110 px the visible part is 110/1000 = 11%, which passes a tenth, so the next polls
        // report AD_VIEW_SHOWN.
        frame.layoutParams = frame.layoutParams.apply { height = 110 }
        idle(250)
        assertEquals(listOf("bound", "AD_VIEW_SHOWN"), events)
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
        // The down X is read back from a process-wide singleton recorder, so this value is state
        // shared beyond this test.
        assertEquals(30f, AdConfig.ViewRecorderSingleton.getInstance().detail.adDownX)
    }
}
