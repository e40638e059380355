/*
 * Sends two one-ad responses through the result manager and checks what happens to each. The
 * LOADED response has its schemeId recorded by the strategy under its adType, and its adInfos are
 * then cleared. The EXPIRED response keeps its adInfos, and its scheme never reaches the strategy.
 * ImpressionReporter and AdDetailView are registered first so that they are listening when
 * onResult fires. The strategy may update off the test thread, so the test polls before asserting.
 */
package xyz.calretra.ad

import android.app.Application
import adsdk.AdStrategy
import app.ad.AdInfo
import app.adsdk.AdStrategyManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import response.AdResponse
import xyz.calretra.common.v2.tool.json.JsonUtil

/** Ad results from the result manager: ImpressionReporter hands their ad infos to the strategy, AdDetailView releases them, expired ones reach neither. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResultsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Builds an AdResponse holding one AdInfo parsed from JSON. The strategy later files schemeId
     * under its adType.
     */
    private fun response(adType: String, schemeId: String) =
        AdResponse(listOf(JsonUtil.parseJson2Entry(JSONObject("""{"adType":"$adType","schemeId":"$schemeId"}"""), AdInfo::class.java)))

    @Test
    fun `a result's ad infos reach the strategy and the result is released, an expired one is dropped`() {
        ImpressionReporter(app).register()
        AdDetailView(app).register()
        val manager = AdResultManagerSingleton.getInstance().getOrCreateImplement(app)
        // Cast to AdStrategy to reach getSchemeId. Another implementation would throw here.
        val strategy = AdStrategyManager.getInstance().getOrCreateImplement(app) as AdStrategy
        val expired = response("banner", "s-0")
        manager.onResult(expired, AdResultManager.State.EXPIRED, false)
        val loaded = response("native", "s-1")
        manager.onResult(loaded, AdResultManager.State.LOADED, false)
        // Polls up to 100 times at 20 ms, about 2 seconds in all. An update that never comes falls
        // through to the assertion below.
        repeat(100) { if (strategy.getSchemeId("native") == null) Thread.sleep(20) }
        assertEquals("s-1", strategy.getSchemeId("native"))
        // Releasing a loaded result leaves its adInfos null.
        assertNull(loaded.adInfos)
        assertNotNull(expired.adInfos)
        // The expired banner response never recorded a scheme.
        assertNull(strategy.getSchemeId("banner"))
    }
}
