/*
 * Exposes a tile's title text and shaped image as public fields and holds one bindable
 * BannerIconDto variable; the subclass supplies the views and implements the setter, while the
 * getter returns whatever the setter last stored.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for an icon tile: title, shaped image and its BannerIconDto.
 */
public abstract class AdapterImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeImageView shapeImageView;
    @Bindable
    protected com.zaldalor.message.ui.dto.home.BannerIconDto mBannerIcon;

    protected AdapterImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , com.garrotix.mylibrary.shapeview.ShapeImageView shapeImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.shapeImageView = shapeImageView;
    }

    public abstract void setBannerIcon(@Nullable com.zaldalor.message.ui.dto.home.BannerIconDto bannerIcon);

    @Nullable
    public com.zaldalor.message.ui.dto.home.BannerIconDto getBannerIcon() {
        return mBannerIcon;
    }
}
