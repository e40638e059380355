/*
 * Exposes a settings row's image, title and subtitle views as public fields for adapter code to
 * fill directly, as no data variable is declared; the subclass finds the views and passes them in.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a settings row.
 */
public abstract class AdapterSettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivImage;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    protected AdapterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivImage
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
