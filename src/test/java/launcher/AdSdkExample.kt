/*
 * Runs the ad SDK's classes under Robolectric one part at a time. Each test builds its own inputs
 * and mostly prints what comes back instead of asserting. Part 1 pushes one SpaceModel through
 * each dispatcher the factory makes. Part 2 drives the Huawei adapters through HwKit. Part 3
 * covers tracking pings to a local TrackingServer, event reports, result handling and JSON models.
 * Part 4 covers rendering, exposure, native loading, video and interaction views. dispatchLogs is
 * shared by the dispatcher callback, which appends to it, and showSources, which prints and clears
 * it, so each print holds only the events since the previous one.
 */
package launcher

import addata.AdData
import adinfo.AdInfo as ViewAdInfo
import ads.model.AdBaseInfo
import adsdk.AdRequestBuilder
import adsdk.AdSlotStrategy
import adsdk.AdStrategy
import adsdk.EventHolder
import adsdk.RenderData
import android.app.Activity
import android.content.Context
import android.media.MediaPlayer
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.VideoView
import app.ad.AdInfo
import app.adsdk.AdExposureListener
import app.adsdk.AdResponseData
import app.adsdk.AdSession
import app.adsdk.AdStrategyManager
import app.adsdk.AdType
import app.adsdk.AdViewBinder
import app.adsdk.AppModel
import app.adsdk.BaseAdLoader
import app.adsdk.BaseConfig
import app.adsdk.BidRequest
import app.adsdk.ComplaintChecker
import app.adsdk.DealInfo
import app.adsdk.DeviceModel
import app.adsdk.EventCodeProvider
import app.adsdk.EventReportFactory
import app.adsdk.FeedItem
import app.adsdk.PriceMacrosModel
import app.adsdk.SpUtil
import app.event.model.EventStat
import app.request.RequestInfo
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.reward.RewardAd
import com.zaldalor.message.TestKit
import interaction.IInteractionInfo
import java.time.Duration
import nativead.NativeAd
import nativead.NativeAdLoadListener
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import render.RenderResult
import response.AdResponse
import xyz.calretra.ad.AdChildView
import xyz.calretra.ad.AdConfig
import xyz.calretra.ad.AdCoreManager
import xyz.calretra.ad.AdDetailView
import xyz.calretra.ad.AdDisplay
import xyz.calretra.ad.AdEventController
import xyz.calretra.ad.AdInteractionListener
import xyz.calretra.ad.AdRenderParams
import xyz.calretra.ad.AdRequestModel
import xyz.calretra.ad.AdResultManager
import xyz.calretra.ad.AdResultManagerSingleton
import xyz.calretra.ad.AdVideoView
import xyz.calretra.ad.ClickController
import xyz.calretra.ad.ClickEventListener
import xyz.calretra.ad.ClickInteractiveAdView
import xyz.calretra.ad.ClickableView
import xyz.calretra.ad.CountdownLayout
import xyz.calretra.ad.ExpressAdView
import xyz.calretra.ad.ImpressionReporter
import xyz.calretra.ad.InteractionInfoView
import xyz.calretra.ad.ModuleInfo
import xyz.calretra.ad.RequestLauncher
import xyz.calretra.ad.TouchInteractionListener
import xyz.calretra.ad.TouchInterceptAdView
import xyz.calretra.ad.TrackingServer
import xyz.calretra.ad.ViewExposureTracker
import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedMediaView
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedMediaViewStub
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedRootContainer
import xyz.calretra.amps.adapter.hw.HWBannerAdapter
import xyz.calretra.amps.adapter.hw.HWInitMediation
import xyz.calretra.amps.adapter.hw.HWInterstitialAdapter
import xyz.calretra.amps.adapter.hw.HWNativeAdapter
import xyz.calretra.amps.adapter.hw.HWRewardVideoAdapter
import xyz.calretra.amps.adapter.hw.HWUnifiedNativeAdapter
import xyz.calretra.amps.adapter.hw.HwEvents
import xyz.calretra.amps.adapter.hw.HwKit
import xyz.calretra.amps.base.AMPSBidResult
import xyz.calretra.amps.control.dispatch.CalreTraMediationDisPatcherFactory
import xyz.calretra.amps.control.dispatch.inter.IMediationDispatcherInterface
import xyz.calretra.amps.control.filter.inter.ICalreTraMediationFilterInterface
import xyz.calretra.amps.init.AMPSInitAdapterConfig
import xyz.calretra.amps.manager.inter.IAMPSUploadLogListener
import xyz.calretra.amps.model.config.response.AdSourceModel
import xyz.calretra.amps.model.config.response.AuctionStrategyModel
import xyz.calretra.amps.model.config.response.MinorExploreStrategyModel
import xyz.calretra.amps.model.config.response.MinorStrategyModel
import xyz.calretra.amps.model.config.response.SpaceModel
import xyz.calretra.amps.tool.util.AMPSDateUtil
import xyz.calretra.common.analyse.model.IStringEventEnum
import xyz.calretra.common.v2.encrypt.ILinkedEncrypt
import xyz.calretra.common.v2.encrypt.LinkedEncryptManager
import xyz.calretra.common.v2.thread.timer.cd.PauseAbleCountDown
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

    private val dispatchLogs = mutableListOf<String>()
    /**
     * The factory's filter returns false only for this seat id. It also appears among the WF
     * sources with ecpm 650, so the output shows whether it is ever dispatched.
     */
    private val refusedSeat = "wf-refused"

    /**
     * Builds one ad source. weight is an inclusive range stored as startWeight and endWeight. An
     * auction strategy is attached only when raiseRate is 0 or more; the default of -1 leaves it
     * null. For example, adSource("wf-3", "WF", 600, raiseRate = 100, raise = 200) gets effectRate
     * 100 and raiseSortPrice 200.
     */
    private fun adSource(seat: String, type: String, ecpm: Int, weight: IntRange = 0..0, raiseRate: Int = -1, raise: Int = 0) =
        AdSourceModel().apply {
            spaceId = "space-$seat"; seatId = seat; biddingType = type; this.ecpm = ecpm
            startWeight = weight.first; endWeight = weight.last
            if (raiseRate >= 0) auctionStrategy = AuctionStrategyModel().apply { effectRate = raiseRate; raiseSortPrice = raise }
        }

    /** The space config the core would fetch: bidding, WF, minor and floor sources, the minor strategy by hour. */
    private fun spaceModel() = SpaceModel().apply {
        bidParallelNum = 2; waterfallParallelNum = 2; weightRandomNum = 60; bidDistributionMethod = 1
        c2sAdSourceList = mutableListOf(adSource("c2s-a", "C2S", 900, raiseRate = 100, raise = 50), adSource("c2s-b", "C2S", 800))
        s2sAdSourceList = mutableListOf(adSource("s2s-a", "S2S", 850))
        // wf-1 and wf-2 tie at ecpm 700 and split the weight range into 0..50 and 50..100. wf-3 is
        // at 600 with a raise of 200. wf-4 and wf-5 tie at 500.
        wfAdSourceList = mutableListOf(adSource("wf-1", "WF", 700, 0..50), adSource("wf-2", "WF", 700, 50..100),
            adSource("wf-3", "WF", 600, raiseRate = 100, raise = 200), adSource(refusedSeat, "WF", 650),
            adSource("wf-4", "WF", 500), adSource("wf-5", "WF", 500))
        minorAdSourceList = mutableListOf(adSource("minor-1", "WF", 550), adSource("minor-2", "WF", 300))
        floorAdSourceList = mutableListOf(adSource("floor-1", "WF", 100))
        val hour = AMPSDateUtil.getCurrentHour()
        wfExploreStrategy = MinorExploreStrategyModel().apply {
            // The time strategy covers only the hour two hours ahead, wrapping with % 24, so at
            // hour 23 it reads "1-1". The current hour therefore lies only in the default 0-23
            // entry with rate 50.
            timeStrategy = mutableListOf(MinorStrategyModel().apply { time = "${(hour + 2) % 24}-${(hour + 2) % 24}"; rate = 100 })
            defaultStrategy = MinorStrategyModel().apply { time = "0-23"; rate = 50 }
        }
    }

    /**
     * Every call builds a fresh SpaceModel, so no two dispatchers share source objects. The
     * callback appends "event seat error" to dispatchLogs, using - for a null source, with
     * surrounding spaces trimmed.
     */
    private fun dispatcher(type: Int): IMediationDispatcherInterface? = CalreTraMediationDisPatcherFactory(spaceModel(),
        { source, code, errorCode, _, _ -> dispatchLogs += "$code ${source?.seatId ?: "-"} $errorCode".trim() },
        ICalreTraMediationFilterInterface { it.seatId != refusedSeat }).createDispatcher(type)

    /**
     * Prints each source as seat, type and ecpm, adds minor when minor == 1, and, for a strategy
     * whose isRaise is set, adds the originEcpm it was raised from. A null list prints none.
     */
    private fun showSources(step: String, sources: List<AdSourceModel>?) {
        println("  $step: " + (sources?.joinToString { s ->
            "${s.seatId} ${s.biddingType} ${s.ecpm}" + (if (s.minor == 1) " minor" else "") +
                (s.auctionStrategy?.takeIf { it.isRaise }?.let { " (raised from ${it.originEcpm})" } ?: "")
        } ?: "none"))
        if (dispatchLogs.isNotEmpty()) println("    dispatchLogs (event seat error): " + dispatchLogs.joinToString("; "))
        dispatchLogs.clear()
    }

    /**
     * Sets adStatus on a dispatched source before it goes back to dispatch. The !! makes a seat
     * that was not found fail the test with a NullPointerException.
     */
    private fun finished(source: AdSourceModel?, status: Int) = source!!.also { it.adStatus = status }

    /** Part 1: the core's part for the mediation dispatchers: one space, each variant run from its start. */
    @Test
    fun mediationDispatchers() {
        // Asks the factory for types 0 to 3 and prints each class's simple name, or null. The log
        // events from these builds are discarded by the clear that follows.
        println("Job 1, the factory: " + (0..3).joinToString { "type $it -> ${dispatcher(it)?.javaClass?.simpleName}" })
        dispatchLogs.clear()
        // Only types 0 to 2 are run, each through the same sequence of steps.
        for (type in 0..2) {
            val d = dispatcher(type)!!
            println("Job 2 and 3, ${d.javaClass.simpleName} (hour ${AMPSDateUtil.getCurrentHour()}):")
            val first = d.firstDisPatchAdSource()
            showSources("first dispatch", first)
            val timeOut = d.biddingTimeOut()
            showSources("bidding time out", timeOut)
            // Gathers the WF sources from the first dispatch and then the timeout batch, in that
            // order. wf[0] and wf[1] are failed with status 6 one after the other, so at least two
            // WF sources must have come out, or indexing throws.
            val wf = (first + timeOut.orEmpty()).filter { it.biddingType == "WF" }
            showSources("after ${wf[0].seatId} failed (6)", d.dispatch(finished(wf[0], 6)))
            showSources("after ${wf[1].seatId} failed (6)", d.dispatch(finished(wf[1], 6)))
            // c2s-a must be in the first dispatch; it is handed back with status 5.
            showSources("after c2s-a won (5)", d.dispatch(finished(first.find { it.seatId == "c2s-a" }, 5)))
            showSources("floor sources", d.dispatchAdSourceByFloor())
        }
    }

    // (end of part 1)

    // Part 2: the Huawei channel adapters.

    /**
     * The Huawei adapters' five jobs as the AMPS core runs them: init and the bid maps; a banner;
     * an interstitial and a reward video, bid then loaded; a native express ad rendered from its
     * template; a self-render item bound to the app's views. The Huawei SDK stand-in's creative
     * type and bid price come from the system properties hwads.creative.type and hwads.bid.price.
     */
    @Test
    fun huaweiAdapters() {
        // Every adapter below uses this activity. Its decor view is the root searched when tapping
        // the interstitial and reward video.
        val activity = HwKit.start()
        val screen = activity.window.decorView
        val hw = HWInitMediation.getInstance()
        val init = HwEvents()
        // Initialises first with an empty app id and then with hw-app on the same HwEvents, so
        // init.list holds both outcomes in order.
        hw.initSDK(AMPSInitAdapterConfig("", false), init)
        hw.initSDK(AMPSInitAdapterConfig("hw-app", false), init)
        println("HW init ${hw.networkName} ${hw.networkVersion}: ${init.list}, non-personalised ${HwAds.getRequestOptions().nonPersonalizedAd}")
        println("HW win map: ${hw.getWinInfo(AMPSBidResult(1234, 0, "1012"))}")
        println("HW loss map: ${hw.getLossInfo(AMPSBidResult(980, 3, "1018"))}")

        val failed = HwEvents()
        // Gives the empty-space-id banner its own listener so its failure is kept apart from the
        // loaded banner's events.
        HWBannerAdapter().loadNetworkAd(activity, HwKit.model().setSpaceId(""), failed)
        val banner = HWBannerAdapter()
        val bannerEvents = HwEvents()
        banner.loadNetworkAd(activity, HwKit.model(), bannerEvents)
        // HwKit.idle runs the pending load work before the ad is shown.
        HwKit.idle()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        banner.showAd(container)
        HwKit.tap(container, "Ad hw-space")
        HwKit.tap(container, "\u00d7")
        println("HW banner, empty space id: ${failed.list}; banner: ${bannerEvents.list}")

        // The bid price applies to both the interstitial and reward bids, which share the bid
        // listener. It is cleared after the reward video.
        System.setProperty("hwads.bid.price", "12.5")
        val bid = HwEvents()
        val interstitialEvents = HwEvents()
        val interstitial = HWInterstitialAdapter()
        interstitial.startBid(activity, HwKit.model(), bid)
        HwKit.idle()
        interstitial.loadNetworkAd(activity, HwKit.model(), interstitialEvents)
        interstitial.showAd(activity)
        HwKit.tap(screen, "Ad hw-space")
        HwKit.tap(screen, "\u00d7")
        // Notices are sent after showing: a win for the interstitial and a loss for the reward
        // video. Their outgoing calls are later picked out of HwKit.logs() by the text
        // sendBidding.
        interstitial.sendWinNotice(AMPSBidResult(1250, 0, "1012"))
        val rewardEvents = HwEvents()
        val reward = HWRewardVideoAdapter()
        reward.startBid(activity, HwKit.model(), bid)
        HwKit.idle()
        reward.loadNetworkAd(activity, HwKit.model(), rewardEvents)
        reward.showAd(activity)
        HwKit.idle(RewardAd.PLAY_MILLIS)
        HwKit.tap(screen, "\u00d7")
        reward.sendLossNotice(AMPSBidResult(1300, 1, "1013"))
        System.clearProperty("hwads.bid.price")
        println("HW bids: ${bid.list}; interstitial: ${interstitialEvents.list}; reward video: ${rewardEvents.list}")

        // The creative type stays 8 for the native express load. It is overwritten with 6 before
        // the unified load and cleared only after that load.
        System.setProperty("hwads.creative.type", "8")
        val nativeEvents = HwEvents()
        val express = HwEvents()
        val native = HWNativeAdapter()
        // The model carries ecpm 800 and template types 0 and 3. The print reads back the info's
        // ecpm and the resource entry name of the rendered view's first child.
        native.loadNetworkAd(activity, HwKit.model().setEcpm(800).setTemplateTypes(listOf(0, 3)), nativeEvents)
        HwKit.idle()
        val infos = native.nativeListInfo
        // The express listener is set before render so that render's events reach it.
        infos[0].setExpressListener(express)
        infos[0].render()
        val expressView = infos[0].expressView as FrameLayout
        activity.setContentView(expressView)
        HwKit.tap(expressView, "Ad hw-space")
        HwKit.tap(expressView, "\u00d7")
        native.sendWinNotice(AMPSBidResult(800, 0, "1012"))
        println("HW native express: ${infos.size} info(s), ecpm ${infos[0].ecpm}, template " +
            activity.resources.getResourceEntryName(expressView.getChildAt(0).id) + "; adapter: ${nativeEvents.list}; express: ${express.list}")
        println("HW notices: ${HwKit.logs().filter { "sendBidding" in it }}")

        System.setProperty("hwads.creative.type", "6")
        val unifiedEvents = HwEvents()
        val itemEvents = HwEvents()
        val unified = HWUnifiedNativeAdapter()
        unified.loadNetworkAd(activity, HwKit.model(), unifiedEvents)
        HwKit.idle()
        System.clearProperty("hwads.creative.type")
        // Takes the first unified item; its appDetail supplies the app's name, developer, version,
        // size in bytes and package.
        val item = unified.unifiedNativeItemsList[0]
        val app = item.appDetail
        println("HW unified item: ${item.title} / ${item.desc} / ${item.actionButtonText} / ${item.adPattern} / " +
            "${item.mainImageViews.size} image(s); app ${app.appName}, ${app.appDeveloper}, ${app.appVersion}, ${app.appSize} bytes, ${app.appPackageName}")
        item.setAdEventListener(itemEvents)
        val root = AMPSUnifiedRootContainer(activity)
        val stub = AMPSUnifiedMediaViewStub(activity)
        val cta = TextView(activity).apply { text = item.actionButtonText }
        root.addView(LinearLayout(activity).apply { addView(stub); addView(cta) })
        activity.setContentView(root)
        // The root wraps a row of the media stub and the CTA. The CTA is passed in both view
        // lists, and the stub is then bound with null as the third argument, before the CTA is
        // clicked.
        item.bindAdToRootContainer(activity, root, listOf(cta), listOf(cta))
        item.bindAdToMediaView(activity, stub, null)
        cta.performClick()
        HwKit.tap(root, "\u00d7")
        println("HW unified: adapter ${unifiedEvents.list}; item ${itemEvents.list}")
    }

    // (end of part 2)

    // Part 3: tracking, reports and the ad models.

    private fun <T> fromJson(json: String, type: Class<T>) = JsonUtil.parseJson2Entry(JSONObject(json), type)

    /**
     * Each call builds a new NATIVE request for ad-1 on slot-1 stamped with the current time.
     * Callers that need one model across calls keep the result.
     */
    private fun requestModel() = AdRequestModel(AdRequestBuilder(AdType.NATIVE, "ad-1", "slot-1", 3, System.currentTimeMillis()))

    /** Part 3, job 1: a slot's tracking pings, their macros replaced, sent to a tracking server on 127.0.0.1. */
    @Test
    fun part3TrackingPings() {
        val app = RuntimeEnvironment.getApplication()
        // TrackingServer is closed by use when the block ends, including when it throws.
        TrackingServer().use { server ->
            val trackers = listOf("""{"type":1,"url":"${server.base}/show?req=__REQUESTUUID__&ts=__TS__","method":0}""",
                """{"type":2,"url":"${server.base}/click?act=__ACTION__&x=__AD_DOWN_X__&y=__AD_DOWN_Y__&w=__WIDTH__","method":1}""",
                """{"type":3,"url":"${server.base}/close?act=__ACTION__&i=__INTERACTIVE__&x=__AD_DOWN_X__","method":0}""")
            // Each JSON tracker becomes a RequestInfo registered under slot-1. Their types 1, 2
            // and 3 line up with the three events dispatched below.
            val controller = AdEventController(app).apply { register("slot-1", trackers.map { fromJson(it, RequestInfo::class.java) }) }
            // A down at (120, 40) and an up at (121, 41) are recorded into the shared recorder
            // that the model is given.
            val recorder = AdConfig.ViewRecorderSingleton.getInstance().apply {
                recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 120f, 40f, 0))
                recordTouch(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 121f, 41f, 0))
            }
            val model = requestModel().apply { setAdConfig(recorder) }
            // Events 1 and 3 are passed as EventCodeProvider lambdas and the click as
            // AdEvent.AD_CLICK. resultCode is set to CLICK_INTERACTIVE_TRIGGER's code only before
            // the click.
            for (event in listOf(EventCodeProvider { 1 }, AdEventController.AdEvent.AD_CLICK, EventCodeProvider { 3 })) {
                if (event == AdEventController.AdEvent.AD_CLICK) model.resultCode = ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER.eventCode
                controller.observer.dispatchEvent(event, model, "slot-1")
                // server.next returns the next request line received, or null. It is read once per
                // event, so each print pairs an event with one request.
                println("event ${event.eventCode}: the tracking server got ${server.next()?.line}")
            }
        }
    }

    /** Part 3, job 2: event reports built from their parts; ad results handed to the strategy and released. */
    @Test
    fun part3ReportsAndResults() {
        val app = RuntimeEnvironment.getApplication()
        val event = IStringEventEnum { "ad_show" }
        // The core manager's current session is req-7, while the session report is built from a
        // separate req-6 session, so the print shows which one the report carries.
        AdCoreManager.getInstance().getOrCreateImplement(app).session = AdSession("req-7", 3)
        println("session report: " + EventReportFactory.createForAdSession(app, event, AdSession("req-6", 2)).toJsonString())
        println("load report: " + EventReportFactory.createForLoad(app, event, requestModel()).toJsonString())
        // ModuleInfo's String constructor is reached by reflection with setAccessible and given
        // AdDetailView's class name.
        val module = ModuleInfo::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
            .newInstance(AdDetailView::class.java.name)
        println("show report: " + EventReportFactory.createForShow(app, event, module).toJsonString())

        // Both are registered before any result is posted, so they are in place for the two
        // onResult calls.
        ImpressionReporter(app).register()
        AdDetailView(app).register()
        val manager = AdResultManagerSingleton.getInstance().getOrCreateImplement(app)
        val expired = AdResponse(listOf(fromJson("""{"adType":"banner","schemeId":"scheme-0"}""", AdInfo::class.java)))
        val loaded = AdResponse(listOf(fromJson("""{"adType":"native","schemeId":"scheme-1"}""", AdInfo::class.java)))
        manager.onResult(expired, AdResultManager.State.EXPIRED, false)
        manager.onResult(loaded, AdResultManager.State.LOADED, false)
        val strategy = AdStrategyManager.getInstance().getOrCreateImplement(app) as AdStrategy
        // Polls up to 100 × 20 ms, about 2 s, until the strategy returns a native scheme id, and
        // then prints it alongside the expired banner's.
        repeat(100) { if (strategy.getSchemeId("native") == null) Thread.sleep(20) }
        println("strategy: native -> ${strategy.getSchemeId("native")}, banner (expired) -> ${strategy.getSchemeId("banner")}")
        // adInfos == null shows whether the manager released each response's list after handling
        // it.
        println("loaded result released: ${loaded.adInfos == null}, expired result released: ${expired.adInfos == null}")
    }

    /** Part 3, job 3: the encrypted ad response, the JSON models, price macros, the complaint time and the SDK's config. */
    @Test
    fun part3ResponseAndModels() {
        val app = RuntimeEnvironment.getApplication()
        // The encrypted text from LinkedEncryptManager goes straight into AdResponseData, whose
        // decrypt2 fills id and spaceId, the latter taken from the nested ext object.
        val encrypted = LinkedEncryptManager.getInstance().getOrCreateImplement(app)
            .encrypt("""{"id":"ad-42","ext":{"spaceId":"space-9"}}""", "101,1001", ILinkedEncrypt.B64Model.STEP_BY_STEP, true)
        val response = AdResponseData(encrypted).apply { decrypt2(app) }
        println("ad response $encrypted: id ${response.id}, space id ${response.spaceId}")
        val info = fromJson("""{"type":2,"url":"http://127.0.0.1/c","method":1}""", RequestInfo::class.java)
        println("RequestInfo: type ${info.type}, url ${info.url}, method ${info.method}")
        val ad = fromJson("""{"adType":"native","schemeId":"scheme-1"}""", AdInfo::class.java)
        println("AdInfo: adType ${ad.adType}, schemeId ${ad.schemeId}; AdBaseInfo: id ${fromJson("""{"id":"a-1"}""", AdBaseInfo::class.java).adId}")
        // absoluteTime is a JSON array and is printed as a list.
        val stat = fromJson("""{"eventCode":"7","relativeTime":5,"absoluteTime":[1,2],"count":2}""", EventStat::class.java)
        println("EventStat: ${stat.eventCode}, ${stat.relativeTime}, ${stat.absoluteTime.toList()}, ${stat.count}")
        println("BidRequest: " + BidRequest().apply { setApp(AppModel()); setDevice(DeviceModel()) }.toJsonString())
        println("DealInfo: " + DealInfo().apply { setDelivery(1); setExpiry(99L); setQuantity(3) }.toJsonString())
        println("price macros: " + PriceMacrosModel("120", "100", "1", "adn-2", "110").macrosReplaceMap)
        // Stores a timestamp under c_ts_req-7 in asnp_complain_native, then checks req-7 and
        // req-8. The callback prints only for the ids the checker lets through, so the output
        // shows which of the two passes.
        SpUtil.putLong(app, "asnp_complain_native", "c_ts_req-7", System.currentTimeMillis())
        for (id in listOf("req-7", "req-8")) {
            ComplaintChecker.checkComplaint(app, BaseConfig(id, "native")) { println("complaint stored for $id") }
        }
        // Writes one string into the SDK's config preferences so that getAll has an entry to
        // print.
        SpUtil.putString(app, SpUtil.getConfigName(), "interval", "30")
        println("config ${SpUtil.getConfigName()}: ${SpUtil.getAll(app, SpUtil.getConfigName())}")
    }

    // (end of part 3)

    // Part 4: rendering, exposure, native loading and video.

    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The core's renderer: the ad as a NativeAdLayout with a text of its size, or a failure. */
    private class ExampleRenderer(private val context: Context, private val fails: Boolean) : RenderData.Renderer {
        // The width and height set by the caller before render. Width 300 and height 200 give the
        // text "ad 300x200".
        private var width = 0
        private var height = 0
        // render before setRenderCallback throws UninitializedPropertyAccessException.
        private lateinit var callback: RenderData.RenderCallback
        override fun setWidth(width: Int) { this.width = width }
        override fun setHeight(height: Int) { this.height = height }
        override fun setRenderCallback(callback: RenderData.RenderCallback) { this.callback = callback }
        override fun render() {
            val text = "ad ${width}x$height"
            // Either reports a failure or hands back a NativeAdLayout on slot-4 whose single child
            // is the size text.
            if (fails) callback.onRenderFail() else callback.onRenderSuccess(NativeAdLayout(context, "slot-4").apply { addView(TextView(context).also { it.text = text }) })
        }
    }

    /** Part 4, job 1: express ads shown through AdDisplay: a splash at the screen's size, then a render failure. */
    @Test
    fun part4ExpressRender() {
        // Two runs: a SPLASH ad whose renderer succeeds and a NATIVE ad whose renderer fails.
        // bindView prints the rendered text and bindItem prints the item it receives.
        for ((type, fails) in listOf(AdType.SPLASH to false, AdType.NATIVE to true)) {
            val renderer = ExampleRenderer(activity, fails)
            // AdData's lambda returns the renderer, and AdSlotStrategy is given 0 for both sizes.
            val display = AdDisplay.AdDisplayFactory.create(activity, AdData(null) { renderer }, AdSlotStrategy(type, 0f, 0f),
                AdRequestModel(AdRequestBuilder(type, "ad-4", "slot-4", 1, System.currentTimeMillis())))
            display.setListener(object : AdViewBinder {
                override fun bindItem(item: FeedItem) = println("${type.name} ad: the binder got the error $item")
                // The casts hold only for ExampleRenderer's layout, whose first child is the
                // TextView.
                override fun bindView(view: View) = println("${type.name} ad: the binder got ${view.javaClass.simpleName} " +
                    "showing '${((view as ViewGroup).getChildAt(0) as TextView).text}'")
            })
            display.show()
        }
    }

    /** Part 4, job 2: a NativeAdLayout's exposure, polled while it is attached, and its touches recorded. */
    @Test
    fun part4Exposure() {
        val layout = NativeAdLayout(activity, "slot-4")
        // Only state changes and tracker binding are printed; the other callbacks do nothing.
        NativeAdLayout.NativeAdAccessor.bindAd(layout, null, object : AdInteractionListener {
            override fun onClick(view: View) {}
            override fun onStateChanged(eventCode: EventCodeProvider, view: View) = println("exposure: $eventCode")
            override fun onEvent(eventCode: EventCodeProvider, view: View) {}
            override fun onViewReady(view: View) {}
            override fun onMonitorBound(monitor: ViewExposureTracker) = println("exposure: tracker bound")
        }, AdRenderParams())
        // 300 × 200 gives the layout a size. It then stays visible for 150 ms and invisible for
        // 150 ms, so both states are polled.
        activity.setContentView(layout, ViewGroup.LayoutParams(300, 200))
        idle(150)
        layout.visibility = View.INVISIBLE
        idle(150)
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
        // The shared recorder's detail holds the down point at (30, 40) from the touch above.
        val touch = AdConfig.ViewRecorderSingleton.getInstance().detail
        println("touch recorded at ${touch.adDownX},${touch.adDownY} on the ad")
    }

    /** The SDK's native loader, as the core has it: a BaseAdLoader of native ads. */
    private class NativeLoader(context: Context, config: BaseConfig) : BaseAdLoader<BaseConfig, NativeAdLoadListener>(context, config) {
        override fun getAdType() = AdType.NATIVE
        /**
         * load only passes the listener to setListener; the test then waits for onAdLoaded.
         */
        fun load(listener: NativeAdLoadListener) = setListener(listener)
    }

    /** Part 4, job 3: native ads loaded from an ad server on 127.0.0.1, their content, views and listeners. */
    @Test
    fun part4NativeLoading() {
        TrackingServer().use { server ->
            server.serve("/ad.mp4", javaClass.getResourceAsStream("/ad-video.mp4")!!.readBytes())
            server.serve("/ads", """[{"title":"Ad title","desc":"Ad text","icon":"http://127.0.0.1/icon.png","images":["http://127.0.0.1/1.png"],
                "cta":"Install","pattern":"VIDEO","download":"http://127.0.0.1/app.apk","video":{"id":"v-1","config":{"videoUrl":"${server.base}/ad.mp4"}}}]""".toByteArray())
            // Points RequestLauncher at the local server; the property stays set after this test.
            System.setProperty(RequestLauncher.SERVER_URL, server.base)
            var ads: List<NativeAd>? = null
            NativeLoader(activity, BaseConfig("req-4", "native")).load(object : NativeAdLoadListener {
                override fun onAdLoaded(loaded: List<NativeAd>) { ads = loaded }
                override fun onAdLoadFailed(errorCode: Int, message: String) = println("load failed: $errorCode $message")
            })
            // idleUntil's result is ignored. On a failed load the failure is printed and ads!!
            // then throws.
            TestKit.idleUntil { ads != null }
            println("ad server got ${server.next()?.line}")
            // single throws unless the server's array produced exactly one ad.
            val ad = ads!!.single()
            println("native ad (${ad.javaClass.simpleName}): ${ad.title} / ${ad.desc} / icon ${ad.iconUrl} / images ${ad.imagesUrl} / ${ad.actionButtonText} / ${ad.adPattern}")
            ad.setListener { println("native ad: clicked") }
            ad.setDownloadListener { println("native ad: download of $it started") }
            ad.setCloseListener { println("native ad: closed") }
            ad.setExposureListener(object : AdExposureListener {
                override fun onAdShown() = println("native ad: shown")
                override fun onAdExposure() = println("native ad: exposure")
            })
            val container = ASNPUnifiedExpressContainer(activity, "slot-4")
            val media = ASNPUnifiedMediaView(activity)
            val button = Button(activity)
            container.addView(media)
            container.addView(button)
            // The button is registered as the clickable view and the media view is bound before
            // the container is attached at 300 × 200.
            ad.registerView(activity, container, listOf(button))
            ad.bindMediaView(activity, media)
            activity.setContentView(container, ViewGroup.LayoutParams(300, 200))
            idle(150)
            // Waits until the server has logged a GET for /ad.mp4, reading with next(10).
            TestKit.idleUntil { server.next(10)?.line?.startsWith("GET /ad.mp4") == true }
            println("media view holds ${media.getChildAt(0).javaClass.simpleName}")
            button.performClick()
            (container.parent as ViewGroup).removeView(container)
        }
    }

    /** Part 4, job 4: a video loaded from 127.0.0.1 into the cache, played (the host's media player), muted, finished, replayed, failed. */
    @Test
    fun part4Video() {
        TrackingServer().use { server ->
            server.serve("/ad.mp4", javaClass.getResourceAsStream("/ad-video.mp4")!!.readBytes())
            val view = AdVideoView(activity)
            // The AdBaseInfo JSON carries the served video's URL under config.videoUrl.
            view.setAdInfo(fromJson("""{"id":"v-1","config":{"videoUrl":"${server.base}/ad.mp4"}}""", AdBaseInfo::class.java))
            view.dispatchEvent(object : AdRenderParams() {
                override fun onVideoStart(event: EventCodeProvider) = println("video: start")
                override fun onVideoProgress(event: EventCodeProvider, progress: Int) = println("video: at $progress ms")
                override fun onVideoFinished(event: EventCodeProvider) = println("video: finished")
                override fun onVideoError(event: EventCodeProvider) = println("video: error")
            })
            activity.setContentView(view)
            var loaded = false
            view.loadVideo(object : AdChildView.LoadCallback {
                override fun onSuccess(loadMillis: Long) { loaded = true; println("video: cached in $loadMillis ms") }
                override fun onFailure(loadMillis: Long) = println("video: not cached")
            })
            // Playback steps start only once the cache callback has set loaded.
            TestKit.idleUntil { loaded }
            view.resume()
            // The video view is the first child; Robolectric's shadow exposes the path it was
            // given, which is then printed.
            val videoView = view.getChildAt(0) as VideoView
            val path = shadowOf(videoView).videoPath
            println("video: playing $path")
            // MediaInfo(2400, 0) gives the path a 2400 ms duration and no preparation delay, so
            // the 2100 ms idle below stays short of the end.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(2400, 0))
            val player = MediaPlayer().apply { setDataSource(path); prepare(); start() }
            // The shadow VideoView does not prepare on its own, so onPrepared, onCompletion and
            // onError are called by hand with this player.
            shadowOf(videoView).onPreparedListener.onPrepared(player)
            idle(2100)
            view.toggleMute { println("video: muted $it") }
            shadowOf(videoView).onCompletionListener.onCompletion(player)
            // The second child is clicked after completion, before the error is fired.
            view.getChildAt(1).performClick()
            shadowOf(videoView).onErrorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0)
        }
    }

    /** Part 4, job 5: the click, touch-intercepting and interaction-info views and the countdown layout. */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun part4Interaction() {
        val controller = object : ClickController {
            override fun addListener(listener: ClickEventListener) {}
            // Prints each event and whether it came from the button or from the container.
            override fun handleClick(view: View, event: ClickController.ClickEvent) = println("controller: $event on the ${if (view is Button) "button" else "ad container"}")
        }
        val button = Button(activity)
        ClickInteractiveAdView(activity, "slot-4").apply {
            (eventHolder as EventHolder<ClickController, Any, View>).attach(controller)
            setTrackerListener { _, code -> println("tracker: event $code") }
            bindView(button, AdType.NATIVE)
            start()
        }
        button.performClick()
        val content = View(activity)
        val container = object : FrameLayout(activity), ClickableView {
            // The container opts into interception and is clickable, with the content as its only
            // child, and is handed to TouchInterceptAdView.
            override fun isInterceptEnabled() = true
        }.apply { isClickable = true; addView(content) }
        TouchInterceptAdView(activity, "slot-4").apply {
            (eventHolder as EventHolder<ClickController, Any, View>).attach(controller)
            bindView(container, AdType.NATIVE)
            bindContent(RenderResult(content))
            start()
        }
        content.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        val info = object : IInteractionInfo {
            override fun getActionType() = "open"
            override fun getInteractionType() = "slide"
        }
        val listener = object : TouchInteractionListener {
            override fun onInteractionInfo(info: IInteractionInfo) = println("interaction: ${info.actionType} by ${info.interactionType}")
            override fun onAttached() = println("interaction: attached")
            override fun onDetached() = println("interaction: detached")
            // Prints the touch action and returns true.
            override fun handleTouchEvent(event: MotionEvent) = true.also { println("interaction: touch ${event.action}") }
        }
        // The ViewAdInfo lambda returns the same info for both views.
        val express = ExpressAdView(activity).apply { setAdInfo(ViewAdInfo { info }); setListener(listener) }
        activity.setContentView(express)
        express.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        InteractionInfoView(activity).apply { setAdInfo(ViewAdInfo { info }); setListener(listener) }
        val countdown = CountdownLayout(activity)
        countdown.setCountDown(object : PauseAbleCountDown(3000, 1000) {
            // Rounds the remaining time to whole seconds: 2999 ms prints 3 and 1999 ms prints 2.
            // The 3100 ms idle covers every tick and the finish.
            override fun onTick(millisUntilFinished: Long) = println("countdown: ${(millisUntilFinished + 500) / 1000}")
            override fun onFinish() = println("countdown: done")
        })
        activity.setContentView(countdown)
        idle(3100)
    }

    // (end of part 4)
}
