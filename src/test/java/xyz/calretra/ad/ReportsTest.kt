/*
 * Checks the JSON that EventReportFactory builds for three kinds of report: a session report from
 * a given AdSession, a load report from an AdRequestModel, and a show report from a ModuleInfo.
 * Each result is cast to EventReportData and parsed back into a JSONObject so that its fields can
 * be read. For the load case, the test first sets the session on AdCoreManager's implementation.
 * The load report then shows that session, req-8, rather than the req-7 passed earlier, so that
 * step must come before createForLoad.
 */
package xyz.calretra.ad

import android.app.Application
import adsdk.AdRequestBuilder
import app.adsdk.AdSession
import app.adsdk.AdType
import app.adsdk.EventReportData
import app.adsdk.EventReportFactory
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xyz.calretra.common.analyse.model.IStringEventEnum

/** EventReportFactory: each report has the common parts, the core's session, and its own part (ad source for a load, module for a show). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A SAM-built event whose string is ad_load; all three reports use it.
     */
    private val event = IStringEventEnum { "ad_load" }

    /**
     * A factory result of any other type fails here with ClassCastException, not with an
     * assertion.
     */
    private fun json(report: Any) = JSONObject((report as EventReportData).toJsonString())

    @Test
    fun `reports carry the common parts, the session, and the load's ad source or the show's module`() {
        // requestNumber 3 is asserted as the string "3", because JSONObject.getString turns a
        // number into text.
        val session = json(EventReportFactory.createForAdSession(app, event, AdSession("req-7", 3)))
        assertEquals(listOf("ad_load", app.packageName, "req-7", "3"), listOf(session.getString("event"),
            session.getJSONObject("app").getString("pkg"), session.getJSONObject("session").getString("requestId"),
            session.getJSONObject("session").getString("requestNumber")))
        // A session-only report must have no load part and no show part.
        assertFalse(session.has("adSource") || session.has("adRequest") || session.has("adMeta"))
        // This must run before createForLoad, because the load report's session part comes from
        // here and not from the model.
        AdCoreManager.getInstance().getOrCreateImplement(app).session = AdSession("req-8", 1)
        // The model makes its own sessionId, so the test reads it back instead of hard-coding it.
        // Slot-1 is expected as adSource.placementId.
        val model = AdRequestModel(AdRequestBuilder(AdType.NATIVE, "ad-1", "slot-1", 3, 0L))
        val load = json(EventReportFactory.createForLoad(app, event, model))
        assertEquals(listOf(model.sessionId, "slot-1", "req-8"), listOf(load.getJSONObject("adSource").getString("requestId"),
            load.getJSONObject("adSource").getString("placementId"), load.getJSONObject("session").getString("requestId")))
        // The exact key set: a load report has no adRequest or adMeta part.
        assertEquals(setOf("event", "adSource", "app", "network", "device", "session"), load.keys().asSequence().toSet())
        // The show report's module is expected to be a fixed string, not the class name passed in.
        val show = json(EventReportFactory.createForShow(app, event, ModuleInfo(AdDetailView::class.java.name)))
        assertEquals("CalreTra-ASNP", show.getJSONObject("adRequest").getString("module"))
        assertFalse(show.has("adSource"))
    }
}
