/*
 * Wraps the HMS native ad SDK so that one loaded NativeAd can serve as an AMPS unified native
 * item. A request starts from startBid or loadNetworkAd, both of which call initSDK and then
 * loadUnifiedNativeAd. That builds a loader whose loaded listener stores the ad in mNativeAd. The
 * shared mAdListener then checks the creative type, wraps the ad in an HWTransformEntry through
 * convertAdapterResponse, and reports either a bidding price or a plain load. onAdLoaded reads
 * mNativeAd, so it relies on the loaded listener having stored the ad first. The entry then
 * supplies text, images and app details, and binds the ad into NativeView containers for display.
 */
package xyz.calretra.amps.adapter.hw;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hms.ads.AdCloseBtnClickListener;
import com.huawei.hms.ads.AdFeedbackListener;
import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.AppInfo;
import com.huawei.hms.ads.BiddingInfo;
import com.huawei.hms.ads.BiddingParam;
import com.huawei.hms.ads.Image;
import com.huawei.hms.ads.ReportUrlListener;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.MediaView;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.nativead.NativeView;

import java.util.ArrayList;
import java.util.List;

import xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdAdapterListener;
import xyz.calretra.amps.ad.unified.adapter.AMPSUnifiedNativeAdapter;
import xyz.calretra.amps.ad.unified.inter.AMPSAppDetail;
import xyz.calretra.amps.ad.unified.inter.AMPSBaseTransformEntry;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedAdEventListener;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedNativeItem;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedPattern;
import xyz.calretra.amps.ad.unified.inter.AMPSUnifiedVideoListener;
import xyz.calretra.amps.ad.unified.inter.AMPSVideoConfig;
import xyz.calretra.amps.ad.unified.view.AMPSRootInsertHelper;
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedMediaViewStub;
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedRootContainer;
import xyz.calretra.amps.ad.unified.view.AMPSUnifiedView;
import xyz.calretra.amps.base.AMPSBidResult;
import xyz.calretra.amps.common.AMPSErrorCode;
import xyz.calretra.amps.inner.AMPSAdBiddingListener;
import xyz.calretra.amps.model.AMPSAdapterModel;
import xyz.calretra.amps.tool.AMPSLogUtil;

/**
 * The type argument NativeAd is the raw SDK item that convertEntryFromAdapterResponse receives and
 * wraps.
 */
public class HWUnifiedNativeAdapter extends AMPSUnifiedNativeAdapter<NativeAd> {
    /**
     * Holds the single ad loaded by this adapter. It is set in onNativeAdLoaded and cleared in
     * destroy, and isValid and both bid notices depend on it being non-null.
     */
    private NativeAd mNativeAd;
    /**
     * The first converted item, assigned in onAdLoaded. It stays null until a supported creative
     * loads, so event forwarding in mAdListener is skipped before then.
     */
    private HWTransformEntry response;

    /**
     * Passes the init config with a null callback and issues the load request straight away,
     * without waiting for any init result.
     */
    private void initSDK(){
        HWInitMediation.getInstance().initSDK(mInitAdapterConfig, null);
        loadUnifiedNativeAd();
    }

    private void loadUnifiedNativeAd() {
        AMPSLogUtil.d("amps_log_tag","HWSDK start loadUnifiedNativeAd spaceId:"+mSpaceId);

        // The space id doubles as the key of the bidding parameter map set further down.
        NativeAdLoader.Builder builder = new NativeAdLoader.Builder(mContext, mSpaceId);

        // Starts muted for the load request only; bindAdToMediaView later replaces this with a
        // configuration built from the entry's own video settings.
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder()
                .setStartMuted(true)
                .build();

        // Configure native ad options.
        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                .setVideoConfiguration(videoConfiguration)
                .setRequestMultiImages(true)
                .build();
        // Only stores the ad; all success and failure reporting happens in mAdListener.onAdLoaded,
        // which reads this field.
        builder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                AMPSLogUtil.d("amps_log_tag","HWSDK loadUnifiedNativeAd onNativeAdLoaded");
                mNativeAd = nativeAd;
            }
        }).setAdListener(mAdListener);

        NativeAdLoader adLoader = builder.setNativeAdOptions(adConfiguration).build();

        AdParam.Builder adParam = new AdParam.Builder();
        // In bidding mode, a BiddingParam keyed by the space id, a one-entry currency list and a
        // time limit of mTimeout go into the request. Otherwise an empty AdParam is sent.
        if (isBidding) {
            // 竞胜相关参数设置
            BiddingParam biddingParam = new BiddingParam();
            adParam.addBiddingParamMap(mSpaceId, biddingParam); // key为广告位ID，value为BiddingParam参数
            ArrayList<String> cur = new ArrayList<>();
            cur.add("CNY");
            adParam.setCur(cur); // 货币类型
            adParam.setTMax(mTimeout);
        }

        adLoader.loadAd(adParam.build());
    }

    /**
     * Shared SDK listener that forwards each event to the adapter base class first and then, where
     * one exists, to the event listener of the wrapped entry.
     */
    private AdListener mAdListener = new AdListener() {
        @Override
        public void onAdClicked() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadUnifiedNativeAd onAdClicked");
            HWUnifiedNativeAdapter.this.onAdClicked();
            if(response != null && response.getAdEventListener() != null){
                response.getAdEventListener().onADClicked();
            }
        }

        @Override
        public void onAdClosed() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadUnifiedNativeAd onAdClosed");
        }

        @Override
        public void onAdFailed(int errorCode) {
        AMPSLogUtil.d("amps_log_tag", "HWSDK loadUnifiedNativeAd onAdFailed msg:"+ errorCode);
            // The numeric SDK code is used as both the error code and the message; for example,
            // code 3 is reported as "3" and "3".
            HWUnifiedNativeAdapter.this.onAdFailed(String.valueOf(errorCode), String.valueOf(errorCode));
        if(response != null && response.getAdEventListener() != null){
            // The same failure also reaches the entry's listener as an exposure error, but only
            // after a successful load has set response.
            response.getAdEventListener().onADExposeError(errorCode,""+errorCode);
        }
        }

        @Override
        public void onAdImpression() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadUnifiedNativeAd onAdImpression");
            // Impression is reported to the base adapter as a show, then forwarded to the entry as
            // an exposure.
            onAdShow();
            if(response != null && response.getAdEventListener() != null){
                response.getAdEventListener().onADExposed();
            }
        }

        @Override
        public void onAdLeave() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadUnifiedNativeAd onAdLeave");
        }

        @Override
        public void onAdLoaded() {
            // Reads the creative type of the stored ad; this assumes onNativeAdLoaded has already
            // assigned mNativeAd.
            int type = mNativeAd.getCreativeType();
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadUnifiedNativeAd onAdLoaded creativeType:"+type);
            // 支持的创意类型
            ArrayList<Integer> typeCodes = new ArrayList<Integer>();
            // Accepted creative types. These are exactly the codes getAdPattern maps to a known
            // pattern: 2, 3, 7, 102, 103 and 107 become text-image, 8 and 108 become three-image,
            // and 6, 9 and 106 become video.
            typeCodes.add(2);
            typeCodes.add(3);
            typeCodes.add(6);
            typeCodes.add(7);
            typeCodes.add(8);
            typeCodes.add(9);
            typeCodes.add(102);
            typeCodes.add(103);
            typeCodes.add(106);
            typeCodes.add(107);
            typeCodes.add(108);
            // Type 99 is also rejected explicitly. Any type outside the list is reported as a
            // request type error instead of a load.
            if (type != 99 && typeCodes.contains(type)) {
                List<NativeAd> adList = new ArrayList<>();
                adList.add(mNativeAd);
                // The one-element list goes through the base conversion. The cast on the next line
                // relies on convertEntryFromAdapterResponse producing HWTransformEntry items.
                convertAdapterResponse(adList);
                response = (HWTransformEntry)mUnifiedNativeItemsList.get(0);
                int ecpm = 0;
                try {
                    BiddingInfo biddingInfo = null;
                    if (mNativeAd != null) {
                        biddingInfo = mNativeAd.getBiddingInfo();
                    }

                    if (null != biddingInfo){
                        // The price is scaled by 100 and truncated toward zero; for example, a
                        // price of 2.567 gives an ecpm of 256.
                        ecpm = (int) (biddingInfo.getPrice() * 100);
                    }

                    // A negative price is clamped to 0 so no negative bid is reported.
                    if (ecpm < 0){
                        ecpm = 0;
                    }

                } catch (Throwable throwable) {
                    // Any throwable while reading the price is logged. ecpm keeps whatever value
                    // it held at that point, which is 0 if the failure came before the assignment.
                    throwable.printStackTrace();
                }
                // In bidding mode the clamped ecpm becomes the bid; otherwise the load is reported
                // and the computed ecpm is not passed on.
                if(isBidding){
                    onC2SBiddingSuccess(ecpm);
                }else{
                    onAdLoad();
                }
            } else {
                HWUnifiedNativeAdapter.this.onAdFailed(AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_REQUEST_TYPE_ERROR.getErrorCode(),AMPSErrorCode.ChannelErrorEnum.CHANNEL_ERROR_REQUEST_TYPE_ERROR.getErrorMsg());
            }

        }

        @Override
        public void onAdOpened() {
            AMPSLogUtil.d("amps_log_tag", "HWSDK loadUnifiedNativeAd onAdOpened");
        }
    };


    @Override
    public AMPSUnifiedNativeItem convertEntryFromAdapterResponse(NativeAd nativeAd) {
        // Starts from the configured mAdEcpm. In bidding mode it is replaced by price times 100,
        // read from mNativeAd rather than from the parameter; the two are the same object when
        // called from onAdLoaded. This value is not clamped at 0.
        int ecpm = mAdEcpm;
        if(isBidding && mNativeAd != null){
            BiddingInfo biddingInfo = mNativeAd.getBiddingInfo();
            if(biddingInfo != null){
                ecpm = (int)(biddingInfo.getPrice() * 100);
            }
        }
        // The entry's mute flag is the inverse of isVolumeOn, and the entry keeps a reference to
        // this adapter for dismiss callbacks.
        HWTransformEntry hwTransformEntry = new HWTransformEntry(nativeAd,mContext,ecpm,new AMPSVideoConfig(!isVolumeOn,autoPlayPolicy),this);
        return hwTransformEntry;
    }

    @Override
    public void destroy() {
        // The base class is destroyed first. The SDK ad is then released and the field nulled, so
        // isValid turns false and later bid notices return early.
        super.destroy();
        if(mNativeAd!=null) {
            mNativeAd.destroy();
        }
        mNativeAd = null;
    }

    @Override
    public boolean isValid() {
        return mNativeAd != null;
    }

    @Override
    public void loadNetworkAd(Context context, AMPSAdapterModel adapterModel, AMPSUnifiedNativeAdAdapterListener adAdapterListener) {
        super.loadNetworkAd(context, adapterModel, adAdapterListener);
        // When a bid has already loaded an ad, the load is reported without a second request.
        // Otherwise a fresh request is started.
        if(isBidding && mNativeAd != null){
            onAdLoad();
            return;
        }else {
            initSDK();
        }
    }

    @Override
    public void sendLossNotice(AMPSBidResult ad) {
        // Nothing is reported without a loaded ad and a bid result. The next check also skips ads
        // that carry no bidding info.
        if(mNativeAd == null || ad == null){
            return;
        }
        if(mNativeAd.getBiddingInfo() == null){
            return;
        }
        // The loss payload is built by HWInitMediation from the bid result. The report outcome is
        // only logged and does not change adapter state.
        mNativeAd.sendBiddingFailed(HWInitMediation.getInstance().getLossInfo(ad), new ReportUrlListener() {
            @Override
            public void reportFailed(String msg, int code) {
                AMPSLogUtil.d("amps_log_tag","HWSDK loadUnifiedNativeAd sendBiddingFailed reportFailed msg:"+msg+";code:"+code);

            }

            @Override
            public void reportSuccess() {
                AMPSLogUtil.d("amps_log_tag","HWSDK loadUnifiedNativeAd sendBiddingFailed reportSuccess");

            }
        });
    }

    @Override
    public void sendWinNotice(AMPSBidResult ad) {
        if(mNativeAd == null || ad == null){
            return;
        }
        if(mNativeAd.getBiddingInfo() == null){
            return;
        }
        // Mirrors sendLossNotice with the win payload; again only the report outcome is logged.
        mNativeAd.sendBiddingSuccess(HWInitMediation.getInstance().getWinInfo(ad), new ReportUrlListener() {
            @Override
            public void reportFailed(String msg, int code) {
                AMPSLogUtil.d("amps_log_tag","HWSDK loadUnifiedNativeAd sendBiddingSuccess reportFailed msg:"+msg+";code:"+code);
            }

            @Override
            public void reportSuccess() {
                AMPSLogUtil.d("amps_log_tag","HWSDK loadUnifiedNativeAd sendBiddingSuccess reportSuccess");
            }
        });
    }

    @Override
    public void startBid(Context context, AMPSAdapterModel adapterModel, AMPSAdBiddingListener adBiddingListener) {
        // Starts a request whose result is reported through onC2SBiddingSuccess in onAdLoaded,
        // because the base startBid is expected to set isBidding.
        super.startBid(context, adapterModel, adBiddingListener);
        initSDK();
    }

    /**
     * Adapts one NativeAd to the unified item interface. It also serves as its own app detail
     * object, so getAppDetail returns this.
     */
    public static class HWTransformEntry extends AMPSBaseTransformEntry {

        /**
         * MediaView created by getMainImageView and attached in bindAdToRootContainer for
         * non-video ads. It stays null if getMainImageView was never called or found no usable
         * image.
         */
        private MediaView mediaView;
        private NativeAd mSrc;
        private HWTransformEntry(NativeAd nativeAd, Context context, int adEcpm, AMPSVideoConfig videoConfig,AMPSUnifiedNativeAdapter adapter) {
            super(context, adEcpm,videoConfig,adapter);
            mSrc = nativeAd;
        }

        /**
         * Lets the outer adapter reach the listener held by the base entry, so SDK events can be
         * forwarded to it.
         */
        private AMPSUnifiedAdEventListener getAdEventListener(){
            return mAdEventListener;
        }

        @Override
        public void bindAdToMediaView(Activity activity, AMPSUnifiedMediaViewStub mediaView, AMPSUnifiedVideoListener videoListener) {
            if(mSrc == null || mContext == null){
                return;
            }

            // A fresh configuration built from the entry's settings replaces the one used at load
            // time, so the mute and auto-play choices apply at display.
            VideoConfiguration.Builder videoSettings = new VideoConfiguration.Builder();
            videoSettings.setStartMuted(mVideoConfig.isMute());
            // 自动播放策略映射到非Wi-Fi网络下的视频自动播放配置
            switch (mVideoConfig.getAutoPlayPrivacy()){
                case 0:
                    videoSettings.setAutoPlayNetwork(2);
                    break;
                case 1:
                    videoSettings.setAutoPlayNetwork(0);
                    break;
                case 2:
                    videoSettings.setAutoPlayNetwork(1);
                    break;
            }

            VideoConfiguration videoConfiguration = videoSettings.build();
            mSrc.setVideoConfiguration(videoConfiguration);

            // A new MediaView is created on each call and added to the stub at full width and
            // wrapped height, with a generated id.
            MediaView hwMediaView = new MediaView(mContext);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            hwMediaView.setLayoutParams(layoutParams);
            hwMediaView.setId(View.generateViewId());
            mediaView.addView(hwMediaView, layoutParams);
            NativeView view = null;
            // Walks up the parent chain to the nearest NativeView. One is found only if the stub
            // already sits under a NativeView, such as the one bindAdToRootContainer inserts;
            // otherwise nothing is bound.
            ViewParent parent = hwMediaView.getParent();
            // 向上查找包裹的NativeView; none above it leaves the media view unbound
            while(parent != null){
                boolean isRootNative = parent instanceof NativeView;
                if(!isRootNative){
                    parent = parent.getParent();
                }else {
                    view = (NativeView)parent;
                    break;
                }
            }

            if(view != null){
                // The media view is set before its content and before the ad, so setNativeAd sees
                // a populated media view.
                view.setMediaView(hwMediaView);
                view.getMediaView().setMediaContent(mSrc.getMediaContent());
                view.setNativeAd(mSrc);
            }
        }

        @Override
        public void bindAdToRootContainer(Activity activity, AMPSUnifiedRootContainer rootContainer, List<View> clickViews, List<View> creativeViews) {
            if(mSrc == null){
                return;
            }

            // Each call creates a new NativeView and inserts it into the root container. Media
            // binding for video ads then depends on this view being an ancestor of the media stub.
            NativeView view = new NativeView(activity);
            view.setAdFeedbackListener(new AdFeedbackListener() {
                @Override
                public void onAdLiked() {

                }

                @Override
                public void onAdFeedbackShowFailed() {

                }

                @Override
                public void onAdDisliked() {
                    AMPSLogUtil.d("amps_log_tag","HWSDKloadUnifiedNative onCloseBtnClick ");
                }
            });
            // A click on the close button is reported to the adapter as a dismiss.
            view.setAdCloseBtnClickListener(new AdCloseBtnClickListener() {
                @Override
                public void onCloseBtnClick() {
                    AMPSLogUtil.d("amps_log_tag","HWSDKloadUnifiedNative onCloseBtnClick ");
                    if(mAdapter != null){
                        mAdapter.onAdDismiss();
                    }
                }
            });
            AMPSRootInsertHelper.insertRootView(rootContainer,view);

            // Only the first creative view is registered as the call-to-action view.
            if(creativeViews != null && creativeViews.size() > 0){
                view.setCallToActionView(creativeViews.get(0));
            }

            // For non-video patterns, the MediaView from getMainImageView, if any, gets the ad's
            // content and the ad is bound here. For video, bindAdToMediaView does the binding once
            // its media view exists.
            if(getAdPattern() != AMPSUnifiedPattern.AD_PATTERN_VIDEO){
                if(mediaView != null){
                    view.setMediaView(mediaView);
                    view.getMediaView().setMediaContent(mSrc.getMediaContent());
                }
                view.setNativeAd(mSrc);
            }
        }

        @Override
        public String getActionButtonText() {
            if(mSrc == null){
                return null;
            }
            return mSrc.getCallToAction();

        }

        @Override
        public AMPSUnifiedPattern getAdPattern() {
            if(mSrc == null){
                return AMPSUnifiedPattern.AD_PATTERN_UNKNOWN;
            }
            // Uses the same creative codes that onAdLoaded accepts; any other code yields the
            // unknown pattern.
            int type = mSrc.getCreativeType();
            if(type == 2 || type == 3 || type == 7
                    ||type == 102||type == 103||type == 107
            ){
                return AMPSUnifiedPattern.AD_PATTERN_TEXT_IMAGE;
            }else if(type == 8 || type == 108){
                return AMPSUnifiedPattern.AD_PATTERN_3_IMAGES;
            }else if(type == 6 || type == 9||type == 106){
                return AMPSUnifiedPattern.AD_PATTERN_VIDEO;
            }else{
                return AMPSUnifiedPattern.AD_PATTERN_UNKNOWN;
            }
        }

        @Override
        public View getAdSourceLogo() {
            if(mSrc == null|| mContext == null){
                return null;
            }
            String src = mSrc.getAdSource();
            // A null or empty ad source falls back to a fixed default label.
            src = TextUtils.isEmpty(src)?"鲸鸿动能":src;
            TextView textView = new TextView(mContext);
            textView.setText(src);
            // The label is white text on a translucent black background at 8sp, centered, with
            // small padding.
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setPadding(5,4,5,4);
            textView.setBackgroundColor(Color.parseColor("#33000000"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,8f);
            textView.setGravity(Gravity.CENTER);
            return textView;
        }

        @Override
        public String getAppDescription() {
            if(mSrc == null ){
                return null;
            }
            // The description is the app detail URL from AppInfo, not free text; it is null when
            // the ad has no app info.
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            return appInfo.getAppDetailUrl();
        }

        @Override
        public AMPSAppDetail getAppDetail() {
            return this;
        }

        @Override
        public String getAppDeveloper() {
            if(mSrc == null ){
                return null;
            }
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            return appInfo.getDeveloperName();
        }

        @Override
        public String getAppIconUrl() {
            if(mSrc == null ){
                return null;
            }
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            return appInfo.getAppIconUrl();
        }

        @Override
        public String getAppName() {
            if(mSrc == null ){
                return null;
            }
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            return appInfo.getAppName();
        }

        @Override
        public String getAppPackageName() {
            if(mSrc == null ){
                return null;
            }
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            return appInfo.getPkgName();
        }

        @Override
        public String getAppPermissionInfo() {
            if(mSrc == null ){
                return null;
            }
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            return appInfo.getPermissionUrl();
        }

        @Override
        public String getAppPrivacyPolicy() {
            if(mSrc == null ){
                return null;
            }
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            return appInfo.getPrivacyLink();
        }

        @Override
        public String getAppSize() {
            if(mSrc == null ){
                return null;
            }
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            // The numeric file size is turned into a string by concatenation; for example, 1024
            // becomes "1024".
            return appInfo.getFileSize()+"";
        }

        @Override
        public String getAppVersion() {
            if(mSrc == null ){
                return null;
            }
            AppInfo appInfo = mSrc.getAppInfo();
            if(appInfo == null){
                return null;
            }
            return appInfo.getVersionName();
        }

        @Override
        public String getDesc() {
            if(mSrc == null) {
                return null;
            }
            return mSrc.getDescription();
        }

        @Override
        public AMPSUnifiedView getMainImageView() {
            if(mSrc == null){
                return null;
            }
            // Only the first image is used, and only for its width and height. The returned view
            // is an empty MediaView whose content is filled when bindAdToRootContainer binds it.
            List<Image> mainImageInfoList = mSrc.getImages();
            if(mainImageInfoList == null || mainImageInfoList.size() == 0){
                return null;
            }

            Image imageInfo = mainImageInfoList.get(0);
            if(imageInfo == null){
                return null;
            }

            AMPSUnifiedView view = new AMPSUnifiedView();
            // Each call replaces the stored mediaView, so bindAdToRootContainer uses the one from
            // the latest call.
            mediaView = new MediaView(mContext);
            mediaView.setId(View.generateViewId());
            view.setView(mediaView);
            view.setWidth(imageInfo.getWidth());
            view.setHeight(imageInfo.getHeight());
            return view;
        }

        @Override
        public List<AMPSUnifiedView> getMainImageViews() {
            if(mSrc == null){
                return null;
            }
            List<Image> mainImageInfoList = mSrc.getImages();
            if(mainImageInfoList == null || mainImageInfoList.size() == 0){
                return null;
            }

            //多图图组
            List<AMPSUnifiedView> list = new ArrayList<>();
            // Images that are null or have no drawable are skipped, so the result can be an empty
            // list even though the image list was not empty.
            for(int i = 0;i < mainImageInfoList.size();i++) {
                Image imageInfo = mainImageInfoList.get(i);
                if (imageInfo == null) {
                    continue;
                }
                Drawable drawable = imageInfo.getDrawable();
                if(drawable == null){
                    continue;
                }else{
                    AMPSUnifiedView view = new AMPSUnifiedView();
                    ImageView imageView = new ImageView(mContext);
                    imageView.setImageDrawable(drawable);
                    view.setView(imageView);
                    view.setWidth(imageInfo.getWidth());
                    view.setHeight(imageInfo.getHeight());
                    list.add(view);
                }
            }
            return list;
        }

        @Override
        public String getTitle() {
            if(mSrc == null){
                return null;
            }
            return mSrc.getTitle();
        }

        @Override
        public boolean isValid() {
            return mSrc != null;
        }

        @Override
        public boolean isViewObject() {
            // Always true for this entry, since its images and logo are delivered as ready-made
            // Android views.
            return true;
        }
    }


}
