package launcher

import ads.model.AdBaseInfo
import adsdk.AdRequestBuilder
import adsdk.AdStrategy
import android.view.MotionEvent
import app.ad.AdInfo
import app.adsdk.AdResponseData
import app.adsdk.AdSession
import app.adsdk.AdStrategyManager
import app.adsdk.AdType
import app.adsdk.AppModel
import app.adsdk.BaseConfig
import app.adsdk.BidRequest
import app.adsdk.ComplaintChecker
import app.adsdk.DealInfo
import app.adsdk.DeviceModel
import app.adsdk.EventCodeProvider
import app.adsdk.EventReportFactory
import app.adsdk.PriceMacrosModel
import app.adsdk.SpUtil
import app.event.model.EventStat
import app.request.RequestInfo
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import response.AdResponse
import xyz.calretra.ad.AdConfig
import xyz.calretra.ad.AdCoreManager
import xyz.calretra.ad.AdDetailView
import xyz.calretra.ad.AdEventController
import xyz.calretra.ad.AdRequestModel
import xyz.calretra.ad.AdResultManager
import xyz.calretra.ad.AdResultManagerSingleton
import xyz.calretra.ad.ClickController
import xyz.calretra.ad.ImpressionReporter
import xyz.calretra.ad.ModuleInfo
import xyz.calretra.ad.TrackingServer
import xyz.calretra.common.analyse.model.IStringEventEnum
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager
import xyz.calretra.common.v2.tool.json.JsonUtil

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

    private fun <T> fromJson(json: String, type: Class<T>) = JsonUtil.parseJson2Entry(JSONObject(json), type)

    private fun requestModel() = AdRequestModel(AdRequestBuilder(AdType.NATIVE, "ad-1", "slot-1", 3, System.currentTimeMillis()))

    /** Part 3, job 1: a slot's tracking pings, their macros replaced, sent to a tracking server on 127.0.0.1. */
    @Test
    fun part3TrackingPings() {
        val app = RuntimeEnvironment.getApplication()
        TrackingServer().use { server ->
            val trackers = listOf("""{"type":1,"url":"${server.base}/show?req=__REQUESTUUID__&ts=__TS__","method":0}""",
                """{"type":2,"url":"${server.base}/click?act=__ACTION__&x=__AD_DOWN_X__&y=__AD_DOWN_Y__&w=__WIDTH__","method":1}""",
                """{"type":3,"url":"${server.base}/close?act=__ACTION__&i=__INTERACTIVE__&x=__AD_DOWN_X__","method":0}""")
            val controller = AdEventController(app).apply { register("slot-1", trackers.map { fromJson(it, RequestInfo::class.java) }) }
            val recorder = AdConfig.ViewRecorderSingleton.getInstance().apply {
                recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120f, 40f, 0))
                recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 121f, 41f, 0))
            }
            val model = requestModel().apply { setAdConfig(recorder) }
            for (event in listOf(EventCodeProvider { 1 }, AdEventController.AdEvent.AD_CLICK, EventCodeProvider { 3 })) {
                if (event == AdEventController.AdEvent.AD_CLICK) model.resultCode = ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER.eventCode
                controller.observer.dispatchEvent(event, model, "slot-1")
                println("event ${event.eventCode}: the tracking server got ${server.next()?.line}")
            }
        }
    }

    /** Part 3, job 2: event reports built from their parts; ad results handed to the strategy and released. */
    @Test
    fun part3ReportsAndResults() {
        val app = RuntimeEnvironment.getApplication()
        val event = IStringEventEnum { "ad_show" }
        AdCoreManager.getInstance().getOrCreateImplement(app).session = AdSession("req-7", 3)
        println("session report: " + EventReportFactory.createForAdSession(app, event, AdSession("req-6", 2)).toJsonString())
        println("load report: " + EventReportFactory.createForLoad(app, event, requestModel()).toJsonString())
        val module = ModuleInfo::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance(AdDetailView::class.java.name)
        println("show report: " + EventReportFactory.createForShow(app, event, module).toJsonString())

        ImpressionReporter(app).register()
        AdDetailView(app).register()
        val manager = AdResultManagerSingleton.getInstance().getOrCreateImplement(app)
        val expired = AdResponse(listOf(fromJson("""{"adType":"banner","schemeId":"scheme-0"}""", AdInfo::class.java)))
        val loaded = AdResponse(listOf(fromJson("""{"adType":"native","schemeId":"scheme-1"}""", AdInfo::class.java)))
        manager.onResult(expired, AdResultManager.State.EXPIRED, false)
        manager.onResult(loaded, AdResultManager.State.LOADED, false)
        val strategy = AdStrategyManager.getInstance().getOrCreateImplement(app) as AdStrategy
        repeat(100) { if (strategy.getSchemeId("native") == null) Thread.sleep(20) }
        println("strategy: native -> ${strategy.getSchemeId("native")}, banner (expired) -> ${strategy.getSchemeId("banner")}")
        println("loaded result released: ${loaded.adInfos == null}, expired result released: ${expired.adInfos == null}")
    }

    /** Part 3, job 3: the encrypted ad response, the JSON models, price macros, the complaint time and the SDK's config. */
    @Test
    fun part3ResponseAndModels() {
        val app = RuntimeEnvironment.getApplication()
        val encrypted = LinkedEncryptManager.getInstance().getOrCreateImplement(app)
            .encrypt("""{"id":"ad-42","ext":{"spaceId":"space-9"}}""", "101,1001", ILinkedEncrypt.B64Model.STEP_BY_STEP, true)
        val response = AdResponseData(encrypted).apply { decrypt2(app) }
        println("ad response $encrypted: id ${response.id}, space id ${response.spaceId}")
        val info = fromJson("""{"type":2,"url":"http://127.0.0.1/c","method":1}""", RequestInfo::class.java)
        println("RequestInfo: type ${info.type}, url ${info.url}, method ${info.method}")
        val ad = fromJson("""{"adType":"native","schemeId":"scheme-1"}""", AdInfo::class.java)
        println("AdInfo: adType ${ad.adType}, schemeId ${ad.schemeId}; AdBaseInfo: id ${fromJson("""{"id":"a-1"}""", AdBaseInfo::class.java).adId}")
        val stat = fromJson("""{"eventCode":"7","relativeTime":5,"absoluteTime":[1,2],"count":2}""", EventStat::class.java)
        println("EventStat: ${stat.eventCode}, ${stat.relativeTime}, ${stat.absoluteTime.toList()}, ${stat.count}")
        println("BidRequest: " + BidRequest().apply { setApp(AppModel()); setDevice(DeviceModel()) }.toJsonString())
        println("DealInfo: " + DealInfo().apply { setDelivery(1); setExpiry(99L); setQuantity(3) }.toJsonString())
        println("price macros: " + PriceMacrosModel("120", "100", "1", "adn-2", "110").macrosReplaceMap)
        SpUtil.putLong(app, "asnp_complain_native", "c_ts_req-7", System.currentTimeMillis())
        for (id in listOf("req-7", "req-8")) {
            ComplaintChecker.checkComplaint(app, BaseConfig(id, "native")) { println("complaint stored for $id") }
        }
        SpUtil.putString(app, SpUtil.getConfigName(), "interval", "30")
        println("config ${SpUtil.getConfigName()}: ${SpUtil.getAll(app, SpUtil.getConfigName())}")
    }

    // (end of part 3)

    // Part 4: rendering, exposure, native loading and video.

    // (end of part 4)
}
