/*
 * Holds the banner row's two view handles and its bindable BannerImageDto; the subclass supplies
 * the views from its mapped array and implements setBannerImage, while getBannerImage returns the
 * last stored value or null.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a banner image row: the ad mark, the image and its BannerImageDto.
 */
public abstract class AdapterBannerImageBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Typed as a plain View, unlike secondImage, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @Bindable
    protected com.zaldalor.message.ui.dto.home.BannerImageDto mBannerImage;

    protected AdapterBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View firstImage
        , android.widget.ImageView secondImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public abstract void setBannerImage(@Nullable com.zaldalor.message.ui.dto.home.BannerImageDto bannerImage);

    @Nullable
    public com.zaldalor.message.ui.dto.home.BannerImageDto getBannerImage() {
        return mBannerImage;
    }
}
