/*
 * Exposes a filter chip row's root layout and shaped text view as public fields for adapter code
 * to set directly, since no data variable is declared; the subclass supplies both views.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a filter chip row.
 */
public abstract class AdapterScreenBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View rootLayout;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView shapeTextView;

    protected AdapterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View rootLayout
        , com.garrotix.mylibrary.shapeview.ShapeTextView shapeTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shapeTextView = shapeTextView;
    }
}
