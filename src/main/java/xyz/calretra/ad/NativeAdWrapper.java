/*
 * Implements the native ad interface by forwarding each call to the UnifiedNativeAd handle kept by
 * AdWrapperBase and built in createAd. When the handle is null, calls do nothing and getters
 * return defaults: an empty string for text, null for the ad info and pattern, and an empty list
 * for images. Each of the download, close and exposure listener setters first records the caller's
 * listener in one ListenerStore, then passes that store to the handle instead of the raw listener,
 * so all three kinds reach the handle through the same object.
 */
package xyz.calretra.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.List;

import adsdk.AdSlotStrategy;
import app.adsdk.AdExposureListener;
import app.adsdk.AdRequestParams;
import app.adsdk.AdWrapperParams;
import app.adsdk.CloseListener;
import app.adsdk.DownloadListener;
import nativead.NativeAd;
import unified.AdPattern;
import unified.UnifiedAdInfo;
import unified.UnifiedAdListener;

import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedExpressContainer;
import xyz.calretra.ad.publish.ad.unified.view.ASNPUnifiedMediaView;

/**
 * 信息流广告包装类
 */
public class NativeAdWrapper extends AdWrapperBase<UnifiedNativeAd> implements NativeAd {
    /**
     * One store per wrapper, shared by all three listener kinds and handed to the handle as their
     * listener.
     */
    private final ListenerStore listenerStore = new ListenerStore();

    public NativeAdWrapper(AdWrapperParams params) {
        // Unpacks the wrapper params into the base class's context, slot strategy, request params
        // and launcher.
        super(params.getContext(), params.getSlotParams(), params.getRequestParams(), params.getLauncher());
    }

    @Override
    public void registerView(Activity activity, ASNPUnifiedExpressContainer unifiedExpressContainer, List<View> clickViews) {
        if(handle != null){
            handle.registerView(activity, unifiedExpressContainer, clickViews);
        }
    }

    @Override
    public UnifiedAdInfo getAdInfo2() {
        if(handle != null){
            return handle.getAdInfo2();
        }
        return null;
    }

    @Override
    public void setListener(UnifiedAdListener adClickListener) {
        if(handle != null){
            handle.setListener(adClickListener);
        }
    }

    @Override
    public void bindMediaView(Activity activity, ASNPUnifiedMediaView mediaView) {
        if(handle != null){
            handle.bindMediaView(activity, mediaView);
        }
    }

    @Override
    public void registerClickViews(List<View> clickViews) {
        if(handle != null){
            handle.registerClickViews(clickViews);
        }
    }

    @Override
    public void setDownloadListener(DownloadListener downloadListener) {
        // The listener is recorded even when the handle is null; the handle receives the store,
        // not the listener itself.
        this.listenerStore.putDownloadListener(downloadListener);

        if(handle != null){
            handle.setDownloadListener(this.listenerStore);
        }
    }

    @Override
    public String getActionButtonText() {
        if(handle != null){
            return handle.getActionButtonText();
        }
        return "";
    }

    @Override
    public String getAdLogoUrl() {
        if(handle != null){
            return handle.getAdLogoUrl();
        }
        return "";
    }

    @Override
    public AdPattern getAdPattern() {
        if(handle != null){
            return handle.getAdPattern();
        }
        return null;
    }

    @Override
    public String getDesc() {
        if(handle != null){
            return handle.getDesc();
        }
        return "";
    }

    @Override
    public String getIconUrl() {
        if(handle != null){
            return handle.getIconUrl();
        }
        return "";
    }

    @Override
    public List<String> getImagesUrl() {
        if(handle != null){
            return handle.getImagesUrl();
        }
        // Callers get an immutable empty list, so adding to it throws.
        return Collections.emptyList();
    }

    @Override
    public String getMainImageUrl() {
        if(handle != null){
            return handle.getMainImageUrl();
        }
        return "";
    }

    @Override
    public String getTitle() {
        if(handle != null){
            return handle.getTitle();
        }
        return "";
    }

    @Override
    public void setCloseListener(CloseListener closeListener) {
        // Same pattern as the download listener: record it in the store, then hand the store to
        // the handle.
        this.listenerStore.putCloseListener(closeListener);

        if(handle != null){
            handle.setCloseListener(this.listenerStore);
        }
    }

    @Override
    public void setExposureListener(AdExposureListener exposureListener) {
        // Exposure listeners follow the same store-then-forward order.
        this.listenerStore.putExposureListener(exposureListener);

        if(handle != null){
            handle.setExposureListener(this.listenerStore);
        }
    }

    @Override
    protected UnifiedNativeAd createAd(Context activity, AdSlotStrategy adSlotParams, AdRequestParams adRequestParams, RequestLauncher launcher) {
        return UnifiedNativeAd.UnifiedNativeAdFactory.create(activity, adSlotParams, adRequestParams, launcher);
    }


    /**
     * 监听器存储
     */
    private static class ListenerStore extends AdWrapperBase.BaseListenerStore {

    }
}
