/*
 * Drives tracking events through AdEventController's observer and checks, at a local
 * TrackingServer, which URLs are requested and how. Each test registers slot-1 with tracker
 * entries parsed into RequestInfo, dispatches event codes for a slot, and then reads the server's
 * hits. One test builds macro maps directly with AdViewFactory from a model that carries recorded
 * touches. Another sets the model's position to 300 and checks that the close event is held at
 * least 300 ms, and that position is -1 once a click has been sent.
 */
package xyz.calretra.ad

import android.app.Application
import android.view.MotionEvent
import adsdk.AdRequestBuilder
import app.adsdk.AdType
import app.adsdk.EventCodeProvider
import app.request.RequestInfo
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xyz.calretra.common.v2.tool.json.JsonUtil

/** Tracking pings: AdEventRouter to the slot's AdEventDispatcher, its macros from AdMacrosModel, sent to a tracking server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test, so each test gets its own server on a free port,
     * which stop closes.
     */
    private val server = TrackingServer()
    private val model = AdRequestModel(AdRequestBuilder(AdType.NATIVE, "ad-1", "slot-1", 3, 0L))
    /**
     * The tests show that dispatching a code sends the trackers whose type equals it: exposure
     * hits type 1, close hits type 3.
     */
    private val exposure = EventCodeProvider { 1 }
    private val close = EventCodeProvider { 3 }

    @After
    fun stop() = server.close()

    /**
     * Registers the trackers for slot-1 and returns the observer that events are dispatched on.
     */
    private fun slot(vararg trackers: String) = AdEventController(app).apply {
        register("slot-1", trackers.map { JsonUtil.parseJson2Entry(JSONObject(it), RequestInfo::class.java) })
    }.observer

    /**
     * As the first test expects, method 0 is sent as GET and method 1 as POST.
     */
    private fun tracker(type: Int, path: String, method: Int = 0) = """{"type":$type,"url":"${server.base}$path","method":$method}"""

    /**
     * Takes n hits and sorts their lines, so the assertion does not depend on the order in which
     * concurrent sends arrive. A missing hit makes next() null, and !! throws.
     */
    private fun hits(n: Int) = (1..n).map { server.next()!!.line }.sorted()

    @Test
    fun `each tracking URL of the event's type is sent, GET as it is, POST with the query as its body`() {
        // One type-1 GET with macros, two type-2 POSTs, and a type-5 tracker that no dispatched
        // event matches.
        val observer = slot(tracker(1, "/show?req=__REQUESTUUID__&act=__ACTION__"), tracker(2, "/click?act=__ACTION__&i=__INTERACTIVE__", 1),
            tracker(2, "/click2", 1), tracker(5, "/never"))
        observer.dispatchEvent(exposure, model, "slot-1")
        // AD_CLICK hits both type-2 trackers, and __ACTION__ becomes 2.
        observer.dispatchEvent(AdEventController.AdEvent.AD_CLICK, model, "slot-1")
        // A slot that was never registered sends nothing.
        observer.dispatchEvent(exposure, model, "other-slot")
        // A POST sends its query as the body, so "/click?act=__ACTION__&i=__INTERACTIVE__" arrives
        // as "POST /click act=2&i=", with __INTERACTIVE__ left empty for this model.
        assertEquals(listOf("GET /show?req=${model.sessionId}&act=1", "POST /click act=2&i=", "POST /click2"), hits(3))
        // Waits 500 ms to confirm there is no fourth request, either from the type-5 tracker or
        // from the other slot.
        assertNull(server.next(500))
    }

    @Test
    fun `macros take the request's values, touch points only for a click or gesture trigger, -999 otherwise`() {
        val recorder = AdConfig().apply {
            // offsetLocation moves the local point to (20, -160) but keeps the raw point (120,
            // 40). The macros below read the ad's offset as raw minus local: 120-20=100 and
            // 40-(-160)=200.
            recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120f, 40f, 0).apply { offsetLocation(-100f, -200f) })
            recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 122f, 44f, 0))
        }
        model.setAdConfig(recorder)
        // With the click-interactive trigger code, __INTERACTIVE__ is expected to read 1, and the
        // touch macros carry the recorded points.
        model.resultCode = ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER.eventCode
        val click = AdViewFactory.createView(app, AdEventController.AdEvent.AD_CLICK, model).macrosReplaceMap
        // Local down x 20.0, raw down x 120.0, offset 100.0 and 200.0, and raw up x 122.0 from the
        // second touch.
        assertEquals(listOf("2", model.sessionId, "1", "20.0", "120.0", "100.0", "200.0", "122.0"),
            listOf("__ACTION__", "__REQUESTUUID__", "__INTERACTIVE__", "__AD_DOWN_X__", "__SRC_DOWN_X__", "__ADX__", "__ADY__", "__SRC_UP_X__").map { click[it] })
        assertTrue(click["__DOWN_TS__"]!!.toLong() > 0 && click["__TS__"]!!.toLong() > 0)
        // -1 is not a click or gesture trigger code, so the touch macros fall back.
        model.resultCode = -1
        val other = AdViewFactory.createView(app, exposure, model).macrosReplaceMap
        // Coordinates become -999, and __INTERACTIVE__ and __DOWN_TS__ are empty, but __ADX__
        // still reads 100.0.
        assertEquals(listOf("", "-999", "-999", "", "100.0"), listOf("__INTERACTIVE__", "__AD_DOWN_X__", "__SRC_UP_Y__", "__DOWN_TS__", "__ADX__").map { other[it] })
    }

    @Test
    fun `events after a click wait for its recorded delay until the click is sent`() {
        val observer = slot(tracker(1, "/show"), tracker(2, "/click"), tracker(3, "/close"))
        observer.dispatchEvent(exposure, model, "slot-1")
        // Drains the first show hit so that later next() calls see only the requests that follow.
        server.next()
        // Read as a delay of 300 ms, as the timing assertion below shows.
        model.position = 300
        val start = System.currentTimeMillis()
        // Close is dispatched first but is held, while the exposure after it is sent at once.
        observer.dispatchEvent(close, model, "slot-1")
        observer.dispatchEvent(exposure, model, "slot-1")
        val show = server.next()!!
        val held = server.next()!!
        assertEquals(listOf("GET /show", "GET /close"), listOf(show.line, held.line))
        assertTrue(show.at - start < 300 && held.at - start >= 300)
        observer.dispatchEvent(AdEventController.AdEvent.AD_CLICK, model, "slot-1")
        assertEquals("GET /click", server.next()!!.line)
        // Polls for about 1 second until the model's position is reset to -1 after the click.
        repeat(50) { if (model.position != -1) Thread.sleep(20) }
        assertEquals(-1, model.position)
    }
}
