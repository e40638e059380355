/*
 * Exposes the five views of a home setting row as public final fields so adapter code can fill
 * them directly, since no data variable is declared here; the subclass finds the views and hands
 * them to the constructor.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a home setting row.
 */
public abstract class AdapterHomeSettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View container;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ImageView rightIconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    /**
     * The base class receives the binding component, the root and the count of observed fields;
     * the views are only stored here and are not touched.
     */
    protected AdapterHomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View container
        , android.widget.ImageView iconView
        , android.widget.ImageView rightIconView
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.rightIconView = rightIconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
