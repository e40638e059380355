/*
 * Implements the banner, interstitial, reward video, native, unified native, bidding, express,
 * unified event and both init listener interfaces in one class, so one instance can go wherever
 * any of them is expected. Each callback appends a short tag to list, with the error code, ecpm or
 * reward values where the callback has them, so that a test can compare the whole sequence with a
 * single assertEquals. The express and unified-item callbacks use tags of their own
 * (expressRendered, closed, exposed, clicked), which keeps them apart from the adapter listener's
 * show, click and dismiss.
 */
package xyz.calretra.amps.adapter.hw

import android.view.View
import xyz.calretra.amps.ad.banner.adapter.AMPSBannerAdAdapterListener
import xyz.calretra.amps.ad.interstitial.adapter.AMPSInterstitialAdAdapterListener
import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdAdapterListener
import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdExpressListener
import xyz.calretra.amps.ad.reward.adapter.AMPSRewardVideoAdAdapterListener
import xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdAdapterListener
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedAdEventListener
import xyz.calretra.amps.common.AMPSError
import xyz.calretra.amps.init.inter.IAMPSChannelInitCallBack
import xyz.calretra.amps.init.inter.IAMPSInitCallback
import xyz.calretra.amps.inner.AMPSAdBiddingListener

/** Records, in order, each callback the Huawei adapters hand to the AMPS core's listeners and the app's. */
class HwEvents : AMPSBannerAdAdapterListener, AMPSInterstitialAdAdapterListener, AMPSRewardVideoAdAdapterListener,
    AMPSNativeAdAdapterListener, AMPSUnifiedNativeAdAdapterListener, AMPSAdBiddingListener, AMPSNativeAdExpressListener,
    AMPSUnifiedAdEventListener, IAMPSChannelInitCallBack, IAMPSInitCallback {
    /**
     * Tags in call order; tests read the list after idling the main looper.
     */
    val list = mutableListOf<String>()

    override fun onAdLoad() { list += "load" }
    /**
     * Only the code is kept, so that assertions match it without the message.
     */
    override fun onAdFailed(code: String, msg: String) { list += "failed $code" }
    override fun onAdShow() { list += "show" }
    override fun onAdShowFailed(code: String, msg: String) { list += "showFailed $code" }
    override fun onAdClicked() { list += "click" }
    override fun onAdDismiss() { list += "dismiss" }
    /**
     * The extra map is not recorded; the tests expect "reward true 0".
     */
    override fun onRewardArrived(verified: Boolean, amount: Int, extra: Map<String, Any>?) { list += "reward $verified $amount" }
    override fun onRenderSuccess() { list += "rendered" }
    override fun onRenderFail(error: AMPSError) { list += "renderFailed ${error.code}" }
    /**
     * The ecpm as the adapter reports it: a price of 12.345 shows as "bid 1234".
     */
    override fun onC2SBiddingSuccess(ecpm: Int) { list += "bid $ecpm" }
    override fun onC2SBiddingFail(code: String, msg: String) { list += "bidFailed $code" }
    override fun onRenderSuccess(view: View?, width: Float, height: Float) { list += "expressRendered" }
    /**
     * This overload comes from the express listener, with an Int code, and is tagged apart from
     * the AMPSError overload above.
     */
    override fun onRenderFail(view: View?, msg: String, code: Int) { list += "expressRenderFailed $code" }
    override fun onAdClosed(view: View?) { list += "closed" }
    override fun onADExposed() { list += "exposed" }
    override fun onADClicked() { list += "clicked" }
    override fun onADExposeError(code: Int, msg: String) { list += "exposeError $code" }
    override fun successCallback() { list += "initSuccess" }
    /**
     * Holds the AMPSError's code, for example the init error code for an empty app id.
     */
    override fun failCallback(error: AMPSError) { list += "initFailed ${error.code}" }
}
