/*
 * Tests the Huawei adapters of the AMPS mediation layer, recording their callbacks with HwEvents.
 * Before a load, the system properties hwads.creative.type and hwads.bid.price are set to pick the
 * creative type and bid price that the assertions expect. They are cleared after each test so that
 * one test's setting cannot reach the next. A typical test loads through HwKit.model(), idles the
 * main looper so that asynchronous callbacks land, and then shows or renders. It taps views by
 * their text to drive show, click and close, and compares the callback sequence.
 */
package xyz.calretra.amps.adapter.hw

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.huawei.hms.ads.HwAds
import com.huawei.hms.ads.reward.RewardAd
import com.zaldalor.message.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedPattern
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedMediaViewStub
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedRootContainer
import xyz.calretra.amps.base.AMPSBidResult
import xyz.calretra.amps.common.AMPSErrorCode.ChannelErrorEnum
import xyz.calretra.amps.init.AMPSInitAdapterConfig

@RunWith(RobolectricTestRunner::class)
class HwAdaptersTest {
    /**
     * Initialises the AMPS core and gives a fresh activity for each test instance.
     */
    private val activity = HwKit.start()

    @After
    fun clearCreative() {
        System.clearProperty("hwads.creative.type")
        System.clearProperty("hwads.bid.price")
    }

    @Test
    fun initNeedsAnAppIdAndSetsTheNonPersonalisedFlags() {
        // Clears the once-only init mark and the request options, so that the options read below
        // come from this init.
        HwKit.resetInit()
        HwAds.setRequestOptions(null)
        val events = HwEvents()
        // An empty app id fails with the init error code. The second call, with "hw-app",
        // succeeds.
        HWInitMediation.getInstance().initSDK(AMPSInitAdapterConfig("", false), events)
        HWInitMediation.getInstance().initSDK(AMPSInitAdapterConfig("hw-app", false), events)
        assertEquals(listOf("initFailed ${ChannelErrorEnum.CHANNEL_ERROR_INIT_ERROR.errorCode}", "initSuccess"), events.list)
        val options = HwAds.getRequestOptions()
        // After a successful init, all three non-personalised flags read 1.
        assertEquals(listOf(1, 1, 1), listOf(options.nonPersonalizedAd, options.hwNonPersonalizedAd, options.thirdNonPersonalizedAd))
    }

    @Test
    fun winAndLossMapsFromABidResult() {
        val hw = HWInitMediation.getInstance()
        // Worked: a price of 1234 becomes SECOND_PRICE 12.34, which is divided by 100, and the
        // currency is CNY.
        assertEquals(mapOf("SECOND_PRICE" to 12.34, "AUCTION_CURRENCY" to "CNY"), hw.getWinInfo(AMPSBidResult(1234, 0, "1012")))
        fun loss(reason: Int, channel: String?) = hw.getLossInfo(AMPSBidResult(500, reason, channel))
        // Reason 1 with channel 1012 gives AUCTION_LOSS 102, AUCTION_CP_ID 1, and a price of 500
        // becomes 5.0.
        assertEquals(mapOf("AUCTION_LOSS" to 102, "AUCTION_CURRENCY" to "CNY", "AUCTION_CP_ID" to 1, "AUCTION_PRICE" to 5.0), loss(1, "1012"))
        // Reasons 3, 2 and 0 give 4005, 105 and 105; reasons 2 and 0 share a code.
        assertEquals(listOf(4005, 105, 105), listOf(3, 2, 0).map { loss(it, "1012")!!["AUCTION_LOSS"] })
        // Each listed channel maps to its own cp id, and the unlisted 1099 gives 100.
        assertEquals(listOf(2, 2, 3, 10, 100), listOf("1013", "1022", "1018", "1021", "1099").map { loss(1, it)!!["AUCTION_CP_ID"] })
        // A null channel gives no loss info at all.
        assertNull(loss(1, null))
    }

    @Test
    fun bannerLoadsThenShowsInTheCallersContainer() {
        val events = HwEvents()
        val adapter = HWBannerAdapter()
        adapter.loadNetworkAd(activity, HwKit.model(), events)
        // Idles so that the load callback lands before showing.
        HwKit.idle()
        val container = FrameLayout(activity).also { activity.setContentView(it) }
        adapter.showAd(container)
        // Tapping the ad's title records a click; the × button below dismisses the ad.
        HwKit.tap(container, "Ad hw-space")
        HwKit.tap(container, "\u00d7")
        // A null container fails the show with the container-null code.
        adapter.showAd(null)
        assertEquals(listOf("load", "show", "click", "dismiss", "showFailed ${ChannelErrorEnum.CHANNEL_ERROR_AD_CONTAINER_NULL.errorCode}"), events.list)
    }

    @Test
    fun interstitialBidsLoadsTheBidAdShowsOnceAndSendsTheWinNotice() {
        // 12.345 is reported as bid 1234: times 100, with the fraction dropped.
        System.setProperty("hwads.bid.price", "12.345")
        val bid = HwEvents()
        val events = HwEvents()
        val adapter = HWInterstitialAdapter()
        // Bids before loading; the load that follows uses the bid's ad.
        adapter.startBid(activity, HwKit.model(), bid)
        HwKit.idle()
        adapter.loadNetworkAd(activity, HwKit.model(), events)
        adapter.showAd(activity)
        HwKit.tap(activity.window.decorView, "Ad hw-space")
        HwKit.tap(activity.window.decorView, "\u00d7")
        adapter.sendWinNotice(AMPSBidResult(1234, 0, "1012"))
        assertEquals(listOf("bid 1234"), bid.list)
        assertEquals(listOf("load", "show", "click", "dismiss"), events.list)
        // The win notice is checked through the adapter's log line under the amps_log_tag tag.
        assertTrue(HwKit.logs().contains("HWSDK loadInterstitialAd sendBiddingSuccess reportSuccess"))
    }

    @Test
    fun rewardVideoBidsShowsGivesTheRewardAndSendsTheLossNotice() {
        // 3 is reported as bid 300.
        System.setProperty("hwads.bid.price", "3")
        val bid = HwEvents()
        val events = HwEvents()
        val adapter = HWRewardVideoAdapter()
        adapter.startBid(activity, HwKit.model(), bid)
        HwKit.idle()
        adapter.loadNetworkAd(activity, HwKit.model(), events)
        adapter.showAd(activity)
        // Idles through the playback time so that the reward arrives as verified, with amount 0.
        HwKit.idle(RewardAd.PLAY_MILLIS)
        HwKit.tap(activity.window.decorView, "\u00d7")
        adapter.sendLossNotice(AMPSBidResult(500, 1, "1013"))
        assertEquals(listOf("bid 300"), bid.list)
        assertEquals(listOf("load", "show", "reward true 0", "dismiss"), events.list)
        // The loss notice shows up as a sendBiddingFailed log line.
        assertTrue(HwKit.logs().contains("HWSDK loadRewardVideoAd sendBiddingFailed reportSuccess"))
    }

    @Test
    fun nativeExpressRendersItsTemplateAndReportsShowClickAndDislike() {
        val events = HwEvents()
        val express = HwEvents()
        val adapter = HWNativeAdapter()
        // An ecpm of 800 and one allowed template type, 2, which renders as hw_native_medium.
        adapter.loadNetworkAd(activity, HwKit.model().setEcpm(800).setTemplateTypes(listOf(2)), events)
        HwKit.idle()
        val info = adapter.nativeListInfo.single()
        // The express listener records separately from the adapter listener, which gets "rendered"
        // while the express listener gets "expressRendered".
        info.setExpressListener(express)
        info.render()
        val view = info.expressView as FrameLayout
        assertEquals(R.id.hw_native_medium, view.getChildAt(0).id)
        activity.setContentView(view)
        HwKit.tap(view, "Ad hw-space")
        HwKit.tap(view, "\u00d7")
        assertEquals(800, info.ecpm)
        assertEquals(listOf("load", "rendered", "show", "click", "dismiss"), events.list)
        assertEquals(listOf("expressRendered", "show", "click", "closed"), express.list)
    }

    @Test
    fun theTemplateFollowsTheCreativeTypeAndTheAllowedTemplates() {
        // Sets the creative type, loads with the allowed templates and renders. It returns the
        // first child's resource entry name, or its class name when it has no id, or the last
        // event when no child was added.
        fun rendered(type: Int, templates: List<Int>): String {
            System.setProperty("hwads.creative.type", "$type")
            val events = HwEvents()
            val adapter = HWNativeAdapter()
            adapter.loadNetworkAd(activity, HwKit.model().setTemplateTypes(templates), events)
            HwKit.idle()
            adapter.nativeListInfo.single().render()
            val view = adapter.adView.getChildAt(0) ?: return events.list.last()
            return if (view.id == View.NO_ID) view.javaClass.simpleName else activity.resources.getResourceEntryName(view.id)
        }
        // Traces: 2 with [1,2,0] gives image_only; 103 with [1,2] gives medium; 7 with [0,1] and
        // 107 with none give small_image; 8 with [0,3] gives three_images.
        assertEquals("hw_native_image_only", rendered(2, listOf(1, 2, 0)))
        assertEquals("hw_native_medium", rendered(103, listOf(1, 2)))
        assertEquals("hw_native_small_image", rendered(7, listOf(0, 1)))
        assertEquals("hw_native_three_images", rendered(8, listOf(0, 3)))
        assertEquals("hw_native_small_image", rendered(107, emptyList()))
        // Creative 2 with only template 3 allowed fails rendering.
        assertEquals("renderFailed ${ChannelErrorEnum.CHANNEL_ERROR_AD_RENDER_FAIL.errorCode}", rendered(2, listOf(3)))
        // Creative 99 renders a NativeView that has no id.
        assertEquals("NativeView", rendered(99, listOf(0)))
    }

    @Test
    fun unifiedNativeItemIsBoundToTheRootAndMediaViewAndReportsItsEvents() {
        // Creative type 6 gives a video item.
        System.setProperty("hwads.creative.type", "6")
        val events = HwEvents()
        val itemEvents = HwEvents()
        val adapter = HWUnifiedNativeAdapter()
        adapter.loadNetworkAd(activity, HwKit.model(), events)
        HwKit.idle()
        val item = adapter.unifiedNativeItemsList.single()
        assertEquals(listOf("Ad hw-space", "Placeholder creative of type 6", "Learn more", AMPSUnifiedPattern.AD_PATTERN_VIDEO, "App of hw-space", 1),
            listOf(item.title, item.desc, item.actionButtonText, item.adPattern, item.appDetail.appName, item.mainImageViews.size))
        item.setAdEventListener(itemEvents)
        val root = AMPSUnifiedRootContainer(activity)
        val stub = AMPSUnifiedMediaViewStub(activity)
        val cta = TextView(activity).apply { text = item.actionButtonText }
        root.addView(LinearLayout(activity).apply { addView(stub); addView(cta) })
        activity.setContentView(root)
        // Binds to a detached stub before the root is bound, then to the stub inside the root. The
        // expected events still show a single show.
        item.bindAdToMediaView(activity, AMPSUnifiedMediaViewStub(activity), null)
        item.bindAdToRootContainer(activity, root, listOf(cta), listOf(cta))
        item.bindAdToMediaView(activity, stub, null)
        // A click on the call-to-action is reported to both listeners, as click and as clicked.
        cta.performClick()
        HwKit.tap(root, "\u00d7")
        assertEquals(listOf("load", "show", "click", "dismiss"), events.list)
        // The item listener sees exposure and click but not the dismiss.
        assertEquals(listOf("exposed", "clicked"), itemEvents.list)
    }

    @Test
    fun theCreativeTypeGivesTheItemsPatternAndUnlistedTypesAreRefused() {
        // Returns the single item's pattern, or the single event when no item loaded.
        fun load(type: Int): Any {
            System.setProperty("hwads.creative.type", "$type")
            val events = HwEvents()
            val adapter = HWUnifiedNativeAdapter()
            adapter.loadNetworkAd(activity, HwKit.model(), events)
            HwKit.idle()
            return adapter.unifiedNativeItemsList.singleOrNull()?.adPattern ?: events.list.single()
        }
        val refused = "failed ${ChannelErrorEnum.CHANNEL_ERROR_REQUEST_TYPE_ERROR.errorCode}"
        // 107, 108 and 9 give the text-image, three-image and video patterns; 4 and 99 are refused
        // with the request-type error.
        assertEquals(listOf(AMPSUnifiedPattern.AD_PATTERN_TEXT_IMAGE, AMPSUnifiedPattern.AD_PATTERN_3_IMAGES, AMPSUnifiedPattern.AD_PATTERN_VIDEO, refused, refused),
            listOf(load(107), load(108), load(9), load(4), load(99)))
    }
}
