/*
 * Runs Robolectric tests over the ad SDK's models with a plain Application. The tests map JSON
 * into entities through JsonUtil and write entities back to their short keys. They also decrypt an
 * ad response that LinkedEncryptManager encrypted, read the price macro map, and check values
 * stored through SpUtil.
 */
package app.adsdk

import android.app.Application
import ads.model.AdBaseInfo
import app.ad.AdInfo
import app.event.model.EventStat
import app.request.RequestInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager
import xyz.calretra.common.v2.tool.json.JsonUtil

/** The ad response and the ad models: decrypting, JSON keys, price macros, the stored complaint time and config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModelsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Wraps the text in a JSONObject and lets JsonUtil map its keys onto the fields of type.
     */
    private fun <T> read(json: String, type: Class<T>) = JsonUtil.parseJson2Entry(JSONObject(json), type)

    @Test
    fun `an encrypted ad response gives its id and space id, a broken one gives none`() {
        // The response is built by encrypting JSON with this app's linked encrypt implementation,
        // so decrypt2 must reverse those exact steps to recover id and ext.spaceId.
        val encrypted = LinkedEncryptManager.getInstance().getOrCreateImplement(app)
            .encrypt("""{"id":"ad-42","ext":{"spaceId":"space-9"}}""", "101,1001", ILinkedEncrypt.B64Model.STEP_BY_STEP, true)
        val data = AdResponseData(encrypted).apply { decrypt2(app) }
        assertEquals(listOf("ad-42", "space-9"), listOf(data.id, data.spaceId))
        // Text that is not valid base64 leaves both fields empty instead of throwing.
        val broken = AdResponseData("not*base64").apply { decrypt2(app) }
        assertEquals(listOf("", ""), listOf(broken.id, broken.spaceId))
    }

    @Test
    fun `models map from and to JSON by their keys`() {
        val info = read("""{"type":2,"url":"http://t/c","method":1}""", RequestInfo::class.java)
        assertEquals(listOf(2, "http://t/c", 1), listOf(info.type, info.url, info.method))
        val ad = read("""{"adType":"native","schemeId":"s-1"}""", AdInfo::class.java)
        assertEquals(listOf("native", "s-1"), listOf(ad.adType, ad.schemeId))
        assertEquals("a-1", read("""{"id":"a-1"}""", AdBaseInfo::class.java).adId)
        val stat = read("""{"eventCode":"7","relativeTime":5,"absoluteTime":[1,2],"count":2}""", EventStat::class.java)
        assertEquals(listOf("7", 5L, listOf(1L, 2L), 2), listOf(stat.eventCode, stat.relativeTime, stat.absoluteTime.toList(), stat.count))
        val deal = DealInfo().apply { setDelivery(1); setExpiry(99L); setQuantity(3) }
        // Both sides pass through JSONObject so that key order does not matter; toJsonString
        // writes the short keys dlvy, exp and qty.
        assertEquals(JSONObject("""{"dlvy":1,"exp":99,"qty":3}""").toString(), JSONObject(deal.toJsonString()).toString())
        // An empty AppModel still appears, as an empty object under app.
        assertEquals("""{"app":{}}""", BidRequest().apply { setApp(AppModel()) }.toJsonString())
    }

    @Test
    fun `price macros, the stored complaint time and the SDK's config`() {
        val macros = PriceMacrosModel("120", "100", "1", "adn-2", "110").macrosReplaceMap
        // __SRC_PRICE__ repeats the win price, 120, so six macros come from five constructor
        // values.
        assertEquals(listOf("120", "100", "1", "adn-2", "110", "120"),
            listOf("__WIN_PRICE__", "__HIGHEST_LOSS_PRICE__", "__LOSS_REASON__", "__ADN_ID__", "__EXPECT_PRICE__", "__SRC_PRICE__").map { macros[it] })
        assertNotEquals("120", macros["__PRICE__"])
        var complained = 0
        // Only req-7 has a stored timestamp under c_ts_ in asnp_complain_native, so of the two
        // checks only the first calls back, and complained ends at 1.
        SpUtil.putLong(app, "asnp_complain_native", "c_ts_req-7", 1700000000000L)
        ComplaintChecker.checkComplaint(app, BaseConfig("req-7", "native")) { complained++ }
        ComplaintChecker.checkComplaint(app, BaseConfig("req-8", "native")) { complained++ }
        assertEquals(1, complained)
        // The value written through getConfigName is read back from asnp_cfg_release by name,
        // which shows which file the config name names.
        SpUtil.putString(app, SpUtil.getConfigName(), "interval", "30")
        assertEquals("30", SpUtil.getString(app, "asnp_cfg_release", "interval", null))
    }
}
