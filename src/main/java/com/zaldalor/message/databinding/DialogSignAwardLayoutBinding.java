/*
 * Keeps two views of the sign award dialog as final fields, both typed as plain View and set once
 * from views a subclass finds in the layout.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the sign award dialog.
 */
public abstract class DialogSignAwardLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View imageView;
    @NonNull
    public final android.view.View firstLayout;

    /**
     * Both parameters are plain Views, so a swap compiles unnoticed.
     */
    protected DialogSignAwardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View imageView
        , android.view.View firstLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
    }
}
