/*
 * Ad view whose bound view raises CLICK_INTERACTIVE_TRIGGER through the base notifyEvent on every
 * tap; it needs no data preparation.
 */
package xyz.calretra.ad;

import android.content.Context;
import android.view.View;

import app.adsdk.AdSourceWrapper;
import app.adsdk.AdType;
import adsdk.InteractiveView;

/**
 * 点击交互事件广告视图
 */
public class ClickInteractiveAdView extends AbstractAdView {

    public ClickInteractiveAdView(Context context, String adSlotId) {
        super(context, adSlotId);
    }

    /**
     * 绑定视图、广告类型
     *
     * @param view   需要绑定的视图
     * @param adType 广告类型
     */
    @Override
    public void bindView(View view, AdType adType) {
        // The base call runs first so the view and ad type are set before any click can be
        // notified.
        super.bindView(view, adType);
        if (view != null) {
            view.setOnClickListener(this::onViewClicked);
            // An interactive view also receives this object, wrapped as its ad source.
            if (view instanceof InteractiveView) {
                ((InteractiveView) view).setAdSource(new AdSourceWrapper(this));
            }
        }
    }

    private void onViewClicked(View view) {
        notifyEvent(ClickController.ClickEvent.CLICK_INTERACTIVE_TRIGGER);
    }

    @Override
    protected void onAdDataReady() {

    }
}
