/*
 * Wraps the com.huawei.hms.ads native ad SDK as an AMPSNativeAdapter. startBid or loadNetworkAd
 * initialize the SDK and request one NativeAd, the loader stores it in mNativeAd, and the shared
 * AdListener turns SDK events into the base adapter's load, bidding, show, click and failure
 * callbacks. renderView then builds a view for the stored ad inside a new FrameLayout, picking a
 * layout from the ad's creative type and the configured templateTypes. Click, impression, close
 * and render results go to the base class and, when one is set, to an AMPSNativeAdExpressListener.
 * destroy releases the stored ad, after which isValid is false, getNativeListInfo returns an empty
 * list and bid notices send nothing.
 */
package xyz.calretra.amps.adapter.hw;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdCloseBtnClickListener;
import com.huawei.hms.ads.AdFeedbackListener;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.ReportUrlListener;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.DislikeAdListener;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdAdapterListener;
import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdExpressListener;
import xyz.calretra.amps.ad.nativead.adapter.AMPSNativeAdapter;
import xyz.calretra.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.calretra.amps.adapter.hw.data.HWNativeAd;
import xyz.calretra.amps.adapter.hw.data.HWNativeViewFactory;
import xyz.calretra.amps.base.AMPSBidResult;
import xyz.calretra.amps.common.AMPSError;
import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.inner.AMPSAdBiddingListener;
import xyz.calretra.amps.model.AMPSAdapterModel;
import xyz.calretra.amps.tool.AMPSLogUtil;

/**
 * Holds at most one ad at a time; each load replaces mNativeAd when the SDK delivers a new ad.
 */
public class HWNativeAdapter extends AMPSNativeAdapter {

    /**
     * A new FrameLayout is made on each renderView call. It is the view passed to express listener
     * callbacks and returned by getAdView, and it stays null until the first render.
     */
    private ViewGroup mContainerView;
    /**
     * Set by the loader's onNativeAdLoaded callback and cleared by destroy; it decides isValid,
     * and every later use checks it for null.
     */
    private NativeAd mNativeAd;
    /**
     * Optional second receiver of events. Every forward checks it for null, so events still reach
     * the base adapter when it is unset.
     */
    private AMPSNativeAdExpressListener ampsNativeAdExpressListener = null;

    /**
     * Passed to HWNativeViewFactory layouts so that a dislike inside a factory-built view can
     * close the ad.
     */
    public interface HWNativeDislikeListener {
        void onDislikeClick();
    }

    /**
     * One listener serves every load request through setAdListener, so it reads mNativeAd when a
     * callback fires rather than holding its own ad.
     */
    private AdListener mAdListener = new AdListener() {
        @Override
        public void onAdClicked() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdClicked");
            HWNativeAdapter.this.onAdClicked();
            if (ampsNativeAdExpressListener != null) {
                ampsNativeAdExpressListener.onAdClicked();
            }
        }

        @Override
        public void onAdClosed() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdClosed");
        }

        @Override
        public void onAdFailed(int msg) {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdFailed msg:" + msg);
            // The SDK gives only an integer code, so its text form is used as both code and
            // message; for example, code 3 becomes "3" and "3".
            HWNativeAdapter.this.onAdFailed(String.valueOf(msg), String.valueOf(msg));
            if (ampsNativeAdExpressListener != null) {
                // Load failures are also reported to the express listener as a render failure. The
                // container passed is null if renderView has not run yet.
                ampsNativeAdExpressListener.onRenderFail(mContainerView, String.valueOf(msg), msg);
            }
        }

        @Override
        public void onAdImpression() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdImpression");
            HWNativeAdapter.this.onAdShow();
            if (ampsNativeAdExpressListener != null) {
                ampsNativeAdExpressListener.onAdShow();
            }
        }

        @Override
        public void onAdLeave() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdLeave");
        }

        @Override
        public void onAdLoaded() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdLoaded");
            // The price stays 0 if no ad is stored yet, if the SDK returns no bidding info, or if
            // reading it throws.
            int adPrice = 0;
            try {
                if (mNativeAd != null) {
                    BiddingInfo biddingInfo = mNativeAd.getBiddingInfo();
                    if (biddingInfo != null) {
                        // The price is scaled by 100 and truncated toward zero: 2.5 gives 250 and
                        // 0.999 gives 99.
                        adPrice = (int) (biddingInfo.getPrice() * 100);
                    }
                }
                // Negative prices are clamped, so the bid reported is never below 0.
                if (adPrice < 0) {
                    adPrice = 0;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // In a bidding round the load is reported as a client-side bid carrying the price;
            // otherwise it is reported as a plain load.
            if (isBidding) {
                //竞胜回调
                HWNativeAdapter.this.onC2SBiddingSuccess(adPrice);
            } else {
                //load回调
                HWNativeAdapter.this.onAdLoad();
            }
        }

        @Override
        public void onAdOpened() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdOpened");
        }
    };
    /**
     * Handed to each factory-built view. A dislike there ends the ad the same way the close button
     * and the SDK dislike listener do: base dismiss first, then onAdClosed with the current
     * container.
     */
    private HWNativeDislikeListener mHWNativeDislikeListener = new HWNativeDislikeListener() {
        @Override
        public void onDislikeClick() {
            HWNativeAdapter.this.onAdDismiss();
            if (ampsNativeAdExpressListener != null) {
                ampsNativeAdExpressListener.onAdClosed(mContainerView);
            }
        }
    };

    /**
     * Used for creative type 99. It wraps the ad in the SDK's own NativeView and wires its close
     * button to the dismiss path; like and dislike feedback are only logged.
     */
    private NativeView createExpressView(){
        NativeView nativeView = new NativeView(mContext);
        nativeView.setNativeAd(mNativeAd);
        nativeView.setAdFeedbackListener(new AdFeedbackListener() {
            @Override
            public void onAdDisliked() {
                AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdDisliked");
            }

            @Override
            public void onAdFeedbackShowFailed() {

            }

            @Override
            public void onAdLiked() {
                AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onAdLiked");
            }
        });
        nativeView.setAdCloseBtnClickListener(new AdCloseBtnClickListener() {
            @Override
            public void onCloseBtnClick() {
                AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onCloseBtnClick");
                HWNativeAdapter.this.onAdDismiss();
                if (ampsNativeAdExpressListener != null) {
                    ampsNativeAdExpressListener.onAdClosed(mContainerView);
                }
            }
        });
        return nativeView;
    }

    /**
     * 创建 AdView
     */
    private View createNativeView(NativeAd ad,ViewGroup viewGroup) {
        // Picks a layout in two stages: first from templateTypes, in a preference order that
        // depends on the creative type, then from the creative type alone if no template was
        // chosen. Any exception is printed and null is returned, which renderView treats as a
        // render failure.
        try {
            View nativeAdView = null;
            int createType = ad.getCreativeType();
            // Creative type 99 skips template selection entirely.
            if (createType == 99) {
                //创意类型99使用NativeView渲染
                return createExpressView();
            }

            // 模板类型：0纯图 1小图 2多媒体 3三图；-1按创意类型自动渲染，-2不渲染
            int nativeViewType = -1;
            // With null or empty templateTypes, nativeViewType stays -1 and the creative type
            // alone decides the layout below.
            if (templateTypes != null && templateTypes.size() > 0) {
                // 单图
                if (createType == 2 || createType == 102) {
                    // Single-image creatives prefer 0, then 2, then 1. A list holding only 3 gives
                    // -2, so no view is built.
                    if (templateTypes.contains(0)) {
                        nativeViewType = 0;
                    } else if (templateTypes.contains(2)) {
                        nativeViewType = 2;
                    } else if (templateTypes.contains(1)) {
                        nativeViewType = 1;
                    } else if (templateTypes.contains(3)) {
                        nativeViewType = -2;
                    }
                }
                // 大图
                else if (createType == 3 || createType == 6 || createType == 103 || createType == 106) {
                    // Large-image creatives prefer 2, then 0, then 1; a list holding only 3 gives
                    // -2.
                    if (templateTypes.contains(2)) {
                        nativeViewType = 2;
                    } else if (templateTypes.contains(0)) {
                        nativeViewType = 0;
                    } else if (templateTypes.contains(1)) {
                        nativeViewType = 1;
                    } else if (templateTypes.contains(3)) {
                        nativeViewType = -2;
                    }
                } //小图
                else if (createType == 7 || createType == 107) {
                    // Small-image creatives prefer 1, then 2, then 0; a list holding only 3 gives
                    // -2. Example: creative 7 with templateTypes [0, 2] lacks 1 and picks 2, the
                    // medium layout.
                    if (templateTypes.contains(1)) {
                        nativeViewType = 1;
                    } else if (templateTypes.contains(2)) {
                        nativeViewType = 2;
                    } else if (templateTypes.contains(0)) {
                        nativeViewType = 0;
                    } else if (templateTypes.contains(3)) {
                        nativeViewType = -2;
                    }
                } else if (createType == 8 || createType == 108) {
                    //三图
                    if (templateTypes.contains(3)) {
                        // Three-image creatives use template 3 when it is listed, else fall back
                        // to 0, 1 and 2 in that order. No case in this group yields -2.
                        nativeViewType = 3;
                    } else if (templateTypes.contains(0)) {
                        nativeViewType = 0;
                    } else if (templateTypes.contains(1)) {
                        nativeViewType = 1;
                    } else if (templateTypes.contains(2)) {
                        nativeViewType = 2;
                    }
                }
            }

            AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd createNativeView createType:" + createType + ";renderType:" + nativeViewType);
            // A value of -2 matches none of these branches, so nativeAdView stays null.
            if (nativeViewType==0){
                //纯图  type=0
                 nativeAdView =  HWNativeViewFactory.createImageOnlyAdView(ad, viewGroup, mHWNativeDislikeListener);
            }else if (nativeViewType==1){
                //小图  type=1
                nativeAdView =  HWNativeViewFactory.createSmallImageAdView(ad, viewGroup, mHWNativeDislikeListener);
            }else if (nativeViewType==2){
                //多媒体  type=2
                nativeAdView =  HWNativeViewFactory.createMediumAdView(ad, viewGroup, mHWNativeDislikeListener);
            }else if (nativeViewType==3){
                //三图  type=3
                nativeAdView =  HWNativeViewFactory.createThreeImagesAdView(ad, viewGroup, mHWNativeDislikeListener);
            }
            // A chosen template, including -2, is final even when the factory returned null. Only
            // the -1 case, where no factory was called, falls through to automatic rendering.
            // Example: a -2 choice returns null here, and renderView reports a render failure.
            if (nativeViewType!=-1 || nativeAdView!=null){
                return nativeAdView;
            }
            //自动渲染 -1
            if (createType == 2 || createType == 102) {
                //纯图  type=0
                nativeAdView =  HWNativeViewFactory.createImageOnlyAdView(ad, viewGroup, mHWNativeDislikeListener);
            }else if (createType == 3 || createType == 6) {
                //多媒体  type=2
                nativeAdView =  HWNativeViewFactory.createMediumAdView(ad, viewGroup, mHWNativeDislikeListener);
            }else if (createType == 103 || createType == 106) {
                //多媒体  type=2
                nativeAdView =  HWNativeViewFactory.createMediumAdView(ad, viewGroup, mHWNativeDislikeListener);
            } else if (createType == 7 || createType == 107) {
                //小图  type=1
                nativeAdView =  HWNativeViewFactory.createSmallImageAdView(ad, viewGroup, mHWNativeDislikeListener);
            } else if (createType == 8 || createType == 108) {
                //三图  type=3
                nativeAdView =  HWNativeViewFactory.createThreeImagesAdView(ad, viewGroup, mHWNativeDislikeListener);
            }
            // Null for a creative type outside the listed groups when no template was chosen.
            return nativeAdView;
        }catch (Throwable e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Both bidding and normal loads pass through here. initSDK is called with mInitAdapterConfig
     * before each request.
     */
    private void initSDK(){
        HWInitMediation.getInstance().initSDK(mInitAdapterConfig, null);
        loadNativeAd();
    }

    /**
     * Builds a new loader for each request. The ad arrives through onNativeAdLoaded and the
     * outcome through mAdListener; the method itself returns nothing.
     */
    private void loadNativeAd(){
        AMPSLogUtil.d("amps_log_tag", "HWSDK start loadNativeAd spaceId:" + mSpaceId);
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(mContext, mSpaceId);
        // Video creatives start muted, and multiple images per ad are requested.
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder()
                .setStartMuted(true)
                .build();
        NativeAdConfiguration nativeAdConfiguration = new NativeAdConfiguration.Builder()
                .setVideoConfiguration(videoConfiguration)
                .setRequestMultiImages(true)
                .build();
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd onNativeAdLoaded");
                        // Only stores the ad; load reporting happens in mAdListener.onAdLoaded.
                        mNativeAd = nativeAd;
                    }
                })
                .setAdListener(mAdListener);

        NativeAdLoader nativeAdLoader = builder.setNativeAdOptions(nativeAdConfiguration).build();
        AdParam.Builder adParamBuilder = new AdParam.Builder();
        // In a bidding round the request carries an empty BiddingParam keyed by the space id.
        if (isBidding){
            BiddingParam biddingParam = new BiddingParam();
            adParamBuilder.addBiddingParamMap(mSpaceId, biddingParam);
        }
        // The currency list holds only CNY, and mTimeout is passed through setTMax.
        ArrayList<String> cur = new ArrayList<>();
        cur.add("CNY");
        adParamBuilder.setCur(cur);
        adParamBuilder.setTMax(mTimeout);
        // Template support is requested on native loads; the reward adapter's request does not set
        // it.
        AdParam adParam = adParamBuilder.setSupportTemplate(true).build();
        nativeAdLoader.loadAd(adParam);
    }

    /**
     * Can be set at any time. It is read when each event fires, so events that come before it is
     * set reach only the base adapter.
     */
    public void setAMPSNativeAdExpressListener(AMPSNativeAdExpressListener ampsNativeAdExpressListener) {
        this.ampsNativeAdExpressListener = ampsNativeAdExpressListener;
    }

    /**
     * Destroys the SDK ad and drops it, so isValid turns false, getNativeListInfo returns an empty
     * list and bid notices send nothing.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mNativeAd!=null){
            mNativeAd.destroy();
        }
        mNativeAd = null;
    }

    /**
     * Null until renderView has run.
     */
    public ViewGroup getAdView() {
        return mContainerView;
    }

    @Override
    public List<AMPSNativeAdExpressInfo> getNativeListInfo() {
        // Returns zero or one entry: when an ad is stored, a HWNativeAd wrapping this adapter and
        // mAdEcpm.
        List<AMPSNativeAdExpressInfo> nativeAdExpressInfos = new ArrayList<>();
        if (mNativeAd != null) {
            nativeAdExpressInfos.add(new HWNativeAd(this, mAdEcpm));
        }
        return nativeAdExpressInfos;
    }

    /**
     * True once the SDK has delivered an ad, even before it has been rendered.
     */
    @Override
    public boolean isValid() {
        return mNativeAd != null;
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSNativeAdAdapterListener adAdapterListener) {
        super.loadNetworkAd(context,adapterModel,adAdapterListener);
        // If startBid already loaded an ad in a bidding round, that ad is reported as loaded
        // without a new request; otherwise a fresh load starts.
        if (isBidding && mNativeAd != null) {
            //竞胜回调
            onAdLoad();
            return;
        }
        initSDK();
    }

    /**
     * Must follow a load: with no stored ad it returns without any callback. Each call replaces
     * mContainerView with a new FrameLayout and renders into it.
     */
    public void renderView() {
        try {
            if (mNativeAd == null) {
                return;
            }

            mContainerView = new FrameLayout(mContext);
            ViewGroup contentView = mContainerView;
            View adView = createNativeView(mNativeAd, contentView);
            if (adView != null) {
                // The SDK dislike callback is attached only when a view was built, and it closes
                // the ad the same way the close button does.
                mNativeAd.setDislikeAdListener(new DislikeAdListener() {

                    @Override
                    public void onAdDisliked() {
                        HWNativeAdapter.this.onAdDismiss();
                        if (ampsNativeAdExpressListener != null) {
                            ampsNativeAdExpressListener.onAdClosed(mContainerView);
                        }
                    }
                });

                contentView.removeAllViews();
                // With a positive expressViewHeight, the configured width and height are both
                // used; otherwise the ad spans the parent width and wraps its height. For example,
                // a height of 0 gives MATCH_PARENT by WRAP_CONTENT.
                int containerWidth = expressViewHeight > 0 ? expressViewWidth : ViewGroup.LayoutParams.MATCH_PARENT;
                int containerHeight = expressViewHeight > 0 ? expressViewHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
                contentView.addView(adView, new FrameLayout.LayoutParams(containerWidth, containerHeight));

                onRenderSuccess();
                if (ampsNativeAdExpressListener != null) {
                    // Width and height are always reported to the express listener as 0.
                    ampsNativeAdExpressListener.onRenderSuccess(mContainerView, 0, 0);
                }
            } else {
                // A null view reports the channel render-fail error. It can come from an unlisted
                // creative type, a -2 template choice or an exception in createNativeView.
                AMPSErrorCode.ChannelErrorEnum adRenderFail = AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_AD_RENDER_FAIL;
                AMPSError ampsError = new AMPSError(adRenderFail.getErrorCode(), adRenderFail.getErrorMsg());
                onRenderFail(ampsError);
                if (ampsNativeAdExpressListener != null) {
                    // The express listener receives the channel error code parsed from its string
                    // form.
                    ampsNativeAdExpressListener.onRenderFail(mContainerView, adRenderFail.getErrorMsg(), Integer.parseInt(adRenderFail.getErrorCode()));
                }
            }
        } catch (Exception e) {
            // An exception thrown during rendering is only printed; no failure callback is sent
            // from here.
            e.printStackTrace();
        }
    }

    @Override
    public void sendLossNotice(AMPSBidResult result) {
        // A loss notice is sent only when there is a stored ad and a non-null result. The payload
        // comes from HWInitMediation, and the report outcome is only logged.
        if (mNativeAd != null && result != null) {
            mNativeAd.sendBiddingFailed(HWInitMediation.getInstance().getLossInfo(result), new ReportUrlListener() {
                @Override
                public void reportFailed(String s, int i) {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd sendBiddingFailed reportFailed msg:" + s + ";code:" + i);
                }

                @Override
                public void reportSuccess() {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd sendBiddingFailed reportSuccess");
                }
            });
        }
    }

    @Override
    public void sendWinNotice(AMPSBidResult result) {
        // Mirrors sendLossNotice, using win info built from the same result.
        if (mNativeAd != null && result != null) {
            mNativeAd.sendBiddingSuccess(HWInitMediation.getInstance().getWinInfo(result), new ReportUrlListener() {
                @Override
                public void reportFailed(String s, int i) {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd sendBiddingSuccess reportFailed msg:" + s + ";code:" + i);
                }

                @Override
                public void reportSuccess() {
                    AMPSLogUtil.d("amps_log_tag", "HWSDK loadNativeAd sendBiddingSuccess reportSuccess");
                }
            });
        }
    }

    /**
     * After the base startBid, loading proceeds through initSDK. When isBidding is set, the
     * request carries a BiddingParam and the load reports onC2SBiddingSuccess with the price.
     */
    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel,AMPSAdBiddingListener adBiddingListener) {
        super.startBid(context,adapterModel,adBiddingListener);
        initSDK();
    }
}
