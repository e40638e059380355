/*
 * Keeps typed references to a package row's root view and three text views in public final fields,
 * set once by a subclass through the constructor; no bindable variable is declared.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for an SMS package row.
 */
public abstract class AdapterSmsPackageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View rootLayout;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView priceText;

    /**
     * rootLayout comes first in the parameter list, ahead of the three text views, and a subclass
     * must keep that order.
     */
    protected AdapterSmsPackageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View rootLayout
        , android.widget.TextView countText
        , android.widget.TextView titleText
        , android.widget.TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countText = countText;
        this.titleText = titleText;
        this.priceText = priceText;
    }
}
