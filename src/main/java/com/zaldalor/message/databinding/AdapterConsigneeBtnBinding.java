/*
 * Holds the consignee button row's action text and container handles, both set once by the
 * subclass constructor from its mapped view array; no variables are declared.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a consignee price button.
 */
public abstract class AdapterConsigneeBtnBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView actionButton;
    /**
     * A plain View, so only View methods apply without a cast.
     */
    @NonNull
    public final android.view.View container;

    protected AdapterConsigneeBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView actionButton
        , android.view.View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
    }
}
