/*
 * Holds typed handles for a contact row's icon and three text views, set once by the subclass
 * constructor from its mapped view array in parameter order; this binding declares no variables
 * and writes nothing into the views.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a contact row: icon, avatar letter, name and number.
 */
public abstract class AdapterContactBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Slot 1 of the mapped array; the three TextViews follow in slots 2 to 4.
     */
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView qtv;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;

    protected AdapterContactBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView qtv
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.qtv = qtv;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
