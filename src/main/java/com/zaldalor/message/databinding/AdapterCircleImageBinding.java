/*
 * Exposes one ImageView handle, set once by the subclass constructor from slot 1 of its mapped
 * view array; this binding declares no variables.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a rounded image row.
 */
public abstract class AdapterCircleImageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;

    protected AdapterCircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
