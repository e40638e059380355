/*
 * Wraps a Huawei ads BannerView as a mediation banner adapter. loadNetworkAd runs the base setup
 * and then initSDK, which starts the shared Huawei initialization and immediately builds and loads
 * a new BannerView without waiting for an init result. mAdListener turns SDK callbacks into
 * base-class events: loaded becomes onAdLoad, failed becomes onAdFailed, impression becomes
 * onAdShow, clicked becomes onAdClicked and closed becomes onAdDismiss. showAd attaches the view
 * to a caller's container, and destroy releases it.
 */
package xyz.calretra.amps.adapter.hw;

import android.content.Context;
import android.view.ViewGroup;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BannerAdSize;
import com.huawei.hms.ads.banner.BannerView;

import xyz.calretra.amps.ad.banner.adapter.AMPSBannerAdAdapterListener;
import xyz.calretra.amps.ad.banner.adapter.AMPSBannerAdapter;
import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.model.AMPSAdapterModel;
import xyz.calretra.amps.tool.AMPSLogUtil;

public class HWBannerAdapter extends AMPSBannerAdapter {

    private BannerView mBannerView;

    /**
     * onAdOpened and onAdLeave only log and raise no adapter event.
     */
    private AdListener mAdListener = new AdListener() {
        @Override
        public void onAdLoaded() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadBannerAd onAdLoaded");
            onAdLoad();
        }

        @Override
        public void onAdFailed(int msg) {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadBannerAd onAdFailed msg:"+msg);
            // The qualified call is needed because this listener's own onAdFailed(int) shadows the
            // adapter method. The numeric SDK code is passed as both error code and message.
            HWBannerAdapter.this.onAdFailed(String.valueOf(msg), String.valueOf(msg));
        }

        @Override
        public void onAdImpression() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadBannerAd onAdImpression");
            onAdShow();
        }

        @Override
        public void onAdOpened() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadBannerAd onAdOpened");
        }

        @Override
        public void onAdClicked() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadBannerAd onAdClicked");
            // Qualified for the same shadowing reason as onAdFailed above.
            HWBannerAdapter.this.onAdClicked();
        }

        @Override
        public void onAdLeave() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadBannerAd onAdLeave");
        }

        @Override
        public void onAdClosed() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadBannerAd onAdClosed");
            onAdDismiss();
        }
    };

    //初始化SDK
    private void initSDK() {
        // No callback is supplied, so no init outcome reaches this adapter, and the load below
        // starts as soon as this call returns.
        HWInitMediation.getInstance().initSDK(mInitAdapterConfig, null);
        loadBannerAd();
    }

    /**
     * 加载 Banner Ad
     */
    private void loadBannerAd() {
        AMPSLogUtil.d("amps_log_tag","HWSDK start loadBannerAd "+" spaceId:"+mSpaceId);
        // A fresh view is created on every load; mContext and mSpaceId are inherited from the base
        // adapter.
        mBannerView = new BannerView(mContext);
        mBannerView.setAdId(mSpaceId);
        mBannerView.setBannerAdSize(BannerAdSize.BANNER_SIZE_ADVANCED);
        mBannerView.setAdListener(mAdListener);

        // A default AdParam carries no bidding parameters, unlike the interstitial request.
        AdParam adParam = new AdParam.Builder().build();
        mBannerView.loadAd(adParam);
    }


    @Override
    public void destroy() {
        super.destroy();
        if (mBannerView != null) {
            mBannerView.destroy();
        }
        // Nulling the view makes isValid return false and makes a later showAd report failure.
        mBannerView = null;
    }

    @Override
    public boolean isValid() {
        // This is true as soon as a view exists, even before onAdLoaded has fired.
        if (mBannerView == null) return false;
        return true;
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSBannerAdAdapterListener ampsBannerAdAdapterListener) {
        super.loadNetworkAd(context, adapterModel, ampsBannerAdAdapterListener);
        initSDK();
    }

    @Override
    public void showAd(ViewGroup adContainer) {
        if (mBannerView != null && adContainer != null) {
            adContainer.addView(mBannerView);
        } else {
            // The container-null error is reported whether the container or the view is the
            // missing piece.
            onAdShowFailed(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_CONTAINER_NULL.getErrorCode(), AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_CONTAINER_NULL.getErrorMsg());
        }
    }
}
