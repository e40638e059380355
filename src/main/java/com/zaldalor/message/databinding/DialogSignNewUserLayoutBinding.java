/*
 * Keeps two views of the new user sign dialog as final fields, both plain Views, set once from
 * views a subclass finds in the inflated layout.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the new user sign dialog.
 */
public abstract class DialogSignNewUserLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View firstImageView;
    @NonNull
    public final android.view.View secondImageView;

    /**
     * The two parameters share a type, so the compiler does not check their order.
     */
    protected DialogSignNewUserLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View firstImageView
        , android.view.View secondImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
    }
}
