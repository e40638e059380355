// Stand-in for the ASNP ad SDK core's native ad (xyz.calretra.ad.UnifiedNativeAdImpl): one loaded ad's
// material; its registered container's exposure is tracked (NativeAdLayout), a click on a registered
// view goes to the click listener (and, for an app ad, starts its download), its video goes into the
// media view, and the container leaving its window closes it.
package xyz.calretra.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import adinfo.AdInfo;
import adsdk.AdSlotStrategy;
import app.adsdk.AdExposureListener;
import app.adsdk.AdRequestParams;
import app.adsdk.CloseListener;
import app.adsdk.DownloadListener;
import unified.AdPattern;
import unified.UnifiedAdInfo;
import unified.UnifiedAdListener;
import xyz.calretra.ad.ad.nativead.render.view.asnp.prefab.NativeAdLayout;
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer;
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedMediaView;

class UnifiedNativeAdImpl implements UnifiedNativeAd {
    private final AdRequestParams material;
    private View expressView;
    private UnifiedAdListener clickListener;
    private DownloadListener downloadListener;
    private CloseListener closeListener;
    private AdExposureListener exposureListener;

    UnifiedNativeAdImpl(Context context, AdSlotStrategy slotParams, AdRequestParams material, RequestLauncher launcher) {
        this.material = material;
    }

    @Override
    public void registerView(Activity activity, ASNPUnifiedExpressContainer container, List<View> clickViews) {
        expressView = container;
        registerClickViews(clickViews);
        NativeAdLayout.NativeAdAccessor.bindAd(container, null, new AbstractAd.ExposureForwarder(() -> exposureListener), null);
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                if (closeListener != null) {
                    closeListener.onAdClosed();
                }
            }
        });
    }

    @Override
    public void registerClickViews(List<View> clickViews) {
        for (View view : clickViews) {
            view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onAdClicked();
                }
                if (material.getDownload() != null && downloadListener != null) {
                    downloadListener.onDownloadStarted(material.getDownload());
                }
            });
        }
    }

    @Override
    public void bindMediaView(Activity activity, ASNPUnifiedMediaView mediaView) {
        if (material.getVideo() != null) {
            AdVideoView video = new AdVideoView(activity);
            video.setAdInfo(material.getVideo());
            mediaView.addView(video);
            video.loadVideo(null);
        }
    }

    @Override
    public UnifiedAdInfo getAdInfo2() {
        return material;
    }

    @Override
    public void setListener(UnifiedAdListener listener) {
        clickListener = listener;
    }

    @Override
    public String getActionButtonText() {
        return material.getCta();
    }

    @Override
    public String getAdLogoUrl() {
        return material.getLogo();
    }

    @Override
    public AdPattern getAdPattern() {
        return material.getPattern();
    }

    @Override
    public String getDesc() {
        return material.getDesc();
    }

    @Override
    public String getIconUrl() {
        return material.getIcon();
    }

    @Override
    public List<String> getImagesUrl() {
        return material.getImages() != null ? material.getImages() : Collections.emptyList();
    }

    @Override
    public String getMainImageUrl() {
        return getImagesUrl().isEmpty() ? "" : getImagesUrl().get(0);
    }

    @Override
    public String getTitle() {
        return material.getTitle();
    }

    @Override
    public AdInfo getAdInfo() {
        return null;
    }

    @Override
    public View getExpressView() {
        return expressView;
    }

    @Override
    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    @Override
    public void setDownloadListener(DownloadListener listener) {
        downloadListener = listener;
    }

    @Override
    public void setExposureListener(AdExposureListener listener) {
        exposureListener = listener;
    }

    @Override
    public void destroyAd() {
        clickListener = null;
        downloadListener = null;
        closeListener = null;
        exposureListener = null;
    }
}
