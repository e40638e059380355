// Stand-in for Huawei's ads SDK's native ad view (com.huawei.hms.ads.nativead.NativeView): a plain
// view that registers the ad set on it (showing the creative itself when it has no views of its
// own), reports the ad's impression once it is in a window and a click when it or its
// call-to-action view is tapped, and shows a close button once a close listener is set.
package com.huawei.hms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.hms.ads.AdCloseBtnClickListener;
import com.huawei.hms.ads.AdFeedbackListener;
import com.huawei.hms.ads.PlaceholderCreative;

public class NativeView extends FrameLayout {
    private NativeAd nativeAd;
    private MediaView mediaView;

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> click());
    }

    private void click() {
        if (nativeAd != null) nativeAd.click();
    }

    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
        if (getChildCount() == 0) addView(ad.creative.createView(getContext()));
        if (isAttachedToWindow()) ad.impress();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (nativeAd != null) nativeAd.impress();
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public MediaView getMediaView() {
        return mediaView;
    }

    public void setCallToActionView(View view) {
        view.setOnClickListener(v -> click());
    }

    public void setAdFeedbackListener(AdFeedbackListener listener) {
    }

    public void setAdCloseBtnClickListener(AdCloseBtnClickListener listener) {
        addView(PlaceholderCreative.closeButton(getContext(), v -> listener.onCloseBtnClick()));
    }
}
