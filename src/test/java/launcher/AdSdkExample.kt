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

    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The core's renderer: the ad as a NativeAdLayout with a text of its size, or a failure. */
    private class ExampleRenderer(private val context: Context, private val fails: Boolean) : RenderData.Renderer {
        private var width = 0
        private var height = 0
        private lateinit var callback: RenderData.RenderCallback
        override fun setWidth(width: Int) { this.width = width }
        override fun setHeight(height: Int) { this.height = height }
        override fun setRenderCallback(callback: RenderData.RenderCallback) { this.callback = callback }
        override fun render() {
            val text = "ad ${width}x$height"
            if (fails) callback.onRenderFail() else callback.onRenderSuccess(NativeAdLayout(context, "slot-4").apply { addView(TextView(context).also { it.text = text }) })
        }
    }

    /** Part 4, job 1: express ads shown through AdDisplay: a splash at the screen's size, then a render failure. */
    @Test
    fun part4ExpressRender() {
        for ((type, fails) in listOf(AdType.SPLASH to false, AdType.NATIVE to true)) {
            val renderer = ExampleRenderer(activity, fails)
            val display = AdDisplay.AdDisplayFactory.create(activity, AdData(null) { renderer }, AdSlotStrategy(type, 0f, 0f),
                AdRequestModel(AdRequestBuilder(type, "ad-4", "slot-4", 1, System.currentTimeMillis())))
            display.setListener(object : AdViewBinder {
                override fun bindItem(item: FeedItem) = println("${type.name} ad: the binder got the error $item")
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
        NativeAdLayout.NativeAdAccessor.bindAd(layout, null, object : AdInteractionListener {
            override fun onClick(view: View) {}
            override fun onStateChanged(eventCode: EventCodeProvider, view: View) = println("exposure: $eventCode")
            override fun onEvent(eventCode: EventCodeProvider, view: View) {}
            override fun onViewReady(view: View) {}
            override fun onMonitorBound(monitor: ViewExposureTracker) = println("exposure: tracker bound")
        }, AdRenderParams())
        activity.setContentView(layout, ViewGroup.LayoutParams(300, 200))
        idle(150)
        layout.visibility = View.INVISIBLE
        idle(150)
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30f, 40f, 0))
        val touch = AdConfig.ViewRecorderSingleton.getInstance().detail
        println("touch recorded at ${touch.adDownX},${touch.adDownY} on the ad")
    }

    /** The SDK's native loader, as the core has it: a BaseAdLoader of native ads. */
    private class NativeLoader(context: Context, config: BaseConfig) : BaseAdLoader<BaseConfig, NativeAdLoadListener>(context, config) {
        override fun getAdType() = AdType.NATIVE
        fun load(listener: NativeAdLoadListener) = setListener(listener)
    }

    /** Part 4, job 3: native ads loaded from an ad server on 127.0.0.1, their content, views and listeners. */
    @Test
    fun part4NativeLoading() {
        TrackingServer().use { server ->
            server.serve("/ad.mp4", javaClass.getResourceAsStream("/ad-video.mp4")!!.readBytes())
            server.serve("/ads", """[{"title":"Ad title","desc":"Ad text","icon":"http://127.0.0.1/icon.png","images":["http://127.0.0.1/1.png"],
                "cta":"Install","pattern":"VIDEO","download":"http://127.0.0.1/app.apk","video":{"id":"v-1","config":{"videoUrl":"${server.base}/ad.mp4"}}}]""".toByteArray())
            System.setProperty(RequestLauncher.SERVER_URL, server.base)
            var ads: List<NativeAd>? = null
            NativeLoader(activity, BaseConfig("req-4", "native")).load(object : NativeAdLoadListener {
                override fun onAdLoaded(loaded: List<NativeAd>) { ads = loaded }
                override fun onAdLoadFailed(errorCode: Int, message: String) = println("load failed: $errorCode $message")
            })
            TestKit.idleUntil { ads != null }
            println("ad server got ${server.next()?.line}")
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
            ad.registerView(activity, container, listOf(button))
            ad.bindMediaView(activity, media)
            activity.setContentView(container, ViewGroup.LayoutParams(300, 200))
            idle(150)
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
            TestKit.idleUntil { loaded }
            view.resume()
            val videoView = view.getChildAt(0) as VideoView
            val path = shadowOf(videoView).videoPath
            println("video: playing $path")
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), ShadowMediaPlayer.MediaInfo(2400, 0))
            val player = MediaPlayer().apply { setDataSource(path); prepare(); start() }
            shadowOf(videoView).onPreparedListener.onPrepared(player)
            idle(2100)
            view.toggleMute { println("video: muted $it") }
            shadowOf(videoView).onCompletionListener.onCompletion(player)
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
            override fun handleTouchEvent(event: MotionEvent) = true.also { println("interaction: touch ${event.action}") }
        }
        val express = ExpressAdView(activity).apply { setAdInfo(ViewAdInfo { info }); setListener(listener) }
        activity.setContentView(express)
        express.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        InteractionInfoView(activity).apply { setAdInfo(ViewAdInfo { info }); setListener(listener) }
        val countdown = CountdownLayout(activity)
        countdown.setCountDown(object : PauseAbleCountDown(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) = println("countdown: ${(millisUntilFinished + 500) / 1000}")
            override fun onFinish() = println("countdown: done")
        })
        activity.setContentView(countdown)
        idle(3100)
    }

    // (end of part 4)
}
