/*
 * These tests wire ad views to a stub ClickController that logs click event names into got. They
 * then drive the views with clicks, synthetic touches, attach and detach, and looper time. got is
 * the one ordered log for each test, so tracker codes, "down" markers, listener calls and
 * countdown ticks appear in the order they happened. Each test asserts the exact sequence, which
 * fixes the order of calls as well as their number.
 */
package xyz.calretra.ad

import adinfo.AdInfo
import adsdk.EventHolder
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import app.adsdk.AdType
import interaction.IInteractionInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import render.RenderResult
import xyz.calretra.common.v2.thread.timer.cd.PauseAbleCountDown
import java.time.Duration

/** Interaction: click, touch-intercepting and interaction-info views report to their listeners; the countdown layout counts down. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractionTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val got = mutableListOf<String>()

    /** The core's click controller. */
    private val controller = object : ClickController {
        override fun addListener(listener: ClickEventListener) {}
        // Only the event name is kept; listeners added through addListener are ignored.
        override fun handleClick(view: View, event: ClickController.ClickEvent) { got += event.name }
    }

    /**
     * The unchecked cast lets the stub controller be attached. Generic arguments are erased, so
     * the cast itself checks only that eventHolder is an EventHolder.
     */
    @Suppress("UNCHECKED_CAST")
    private fun AbstractAdView.attachTo(controller: ClickController) = (eventHolder as EventHolder<ClickController, Any, View>).attach(controller)

    /**
     * Each synthetic event has down and event time 0 and sits at (5, 5), inside the 100×100
     * content used below.
     */
    private fun touch(view: View, action: Int) = view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5f, 5f, 0))

    @Test
    fun `a click on a started click view reaches the controller and the tracker`() {
        val button = Button(activity)
        val adView = ClickInteractiveAdView(activity, "slot-1")
        adView.attachTo(controller)
        adView.setTrackerListener { _, code -> got += "tracked $code" }
        adView.bindView(button, AdType.NATIVE)
        button.performClick()
        adView.start()
        button.performClick()
        // The click before start() yields only "tracked 1". After start() the same click gives the
        // controller trigger first and then "tracked 1".
        assertEquals(listOf("tracked 1", "CLICK_INTERACTIVE_TRIGGER", "tracked 1"), got)
    }

    /** A clickable ad container; intercepting or not. */
    private inner class Container(private val intercept: Boolean) : FrameLayout(activity), ClickableView {
        init { isClickable = true }
        /**
         * Whether the view intercepts is just the flag this container was built with.
         */
        override fun isInterceptEnabled() = intercept
    }

    @Test
    fun `a touch on the content is a click, at its down when intercepting, else at its up`() {
        // Both modes log into the same list. Intercepting puts each click before its "down"
        // marker, and not intercepting puts it after, at the up. Two rounds in each mode make
        // eight entries.
        for (intercept in listOf(true, false)) {
            val container = Container(intercept)
            val content = View(activity)
            container.addView(content, ViewGroup.LayoutParams(100, 100))
            activity.setContentView(container)
            // Idling runs layout, so the container has a size and the touch at (5, 5) lands on the
            // content.
            shadowOf(Looper.getMainLooper()).idle()
            // start() comes after the view and content are bound, in the same order as the click
            // test.
            TouchInterceptAdView(activity, "slot-1").apply { attachTo(controller); bindView(container, AdType.NATIVE); bindContent(RenderResult(content)); start() }
            repeat(2) {
                touch(container, MotionEvent.ACTION_DOWN)
                got += "down"
                touch(container, MotionEvent.ACTION_UP)
            }
        }
        val click = "CLICK_INTERACTIVE_TRIGGER"
        assertEquals(listOf(click, "down", click, "down", "down", click, "down", click), got)
    }

    @Test
    fun `interaction views give their listener the ad's interaction, attach, detach and touches`() {
        val info = object : IInteractionInfo {
            override fun getActionType() = "open"
            override fun getInteractionType() = "slide"
        }
        val listener = object : TouchInteractionListener {
            override fun onInteractionInfo(info: IInteractionInfo) { got += "info ${info.actionType}" }
            override fun onAttached() { got += "attached" }
            override fun onDetached() { got += "detached" }
            // Returning true reports every touch as handled.
            override fun handleTouchEvent(event: MotionEvent) = true.also { got += "touch" }
        }
        // The log starts with "info open" even though the info is set before the listener, so the
        // listener still receives info that was set earlier.
        val view = ExpressAdView(activity).apply { setAdInfo(AdInfo { info }); setListener(listener) }
        activity.setContentView(view)
        touch(view, MotionEvent.ACTION_DOWN)
        (view.parent as ViewGroup).removeView(view)
        // This view is never attached, so its listener only logs "info open".
        val infoView = InteractionInfoView(activity).apply { setAdInfo(AdInfo { info }); setListener(listener) }
        assertEquals(listOf("info open", "attached", "touch", "detached", "info open"), got)
        assertEquals(listOf("open", "slide"), listOf(infoView.actionType, infoView.interactionType))
    }

    @Test
    fun `the countdown layout counts down once attached with its countdown set`() {
        val layout = CountdownLayout(activity)
        layout.setCountDown(object : PauseAbleCountDown(3000, 1000) {
            // Each tick is rounded to the nearest second: for example, 2999 ms gives (2999 + 500)
            // / 1000 = 3, and 1998 ms gives 2.
            override fun onTick(millisUntilFinished: Long) { got += "${(millisUntilFinished + 500) / 1000}" }
            override fun onFinish() { got += "done" }
        })
        activity.setContentView(layout)
        // 3100 ms covers the whole 3000 ms countdown with a 1000 ms step, so all three ticks and
        // the finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100))
        assertEquals(listOf("3", "2", "1", "done"), got)
    }
}
