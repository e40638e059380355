/*
 * Holds typed handles for a consignee row's five text views and its container, each set once by
 * the subclass constructor in the order its parameters list them; the binding declares no
 * variables, so nothing here writes into those views.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a consignee row.
 */
public abstract class AdapterConsigneeListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView valueText;
    /**
     * Typed as a plain View, unlike the five TextViews, so it offers only View methods without a
     * cast.
     */
    @NonNull
    public final android.view.View container;

    protected AdapterConsigneeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addressText
        , android.widget.TextView labelText
        , android.widget.TextView nameText
        , android.widget.TextView phoneText
        , android.widget.TextView valueText
        , android.view.View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.labelText = labelText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.valueText = valueText;
        this.container = container;
    }
}
