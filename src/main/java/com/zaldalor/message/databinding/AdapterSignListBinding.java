/*
 * Holds direct references to the seven views of a row layout in public final fields, each handed
 * in once by a subclass constructor, so callers can set text or listeners without looking views
 * up. No bound variable is declared, so data reaches these views only through code that writes to
 * them.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a signature row.
 */
public abstract class AdapterSignListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView phoneText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.view.View topLayout;
    @NonNull
    public final android.view.View container;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView actionButton;

    /**
     * Stores the views in the order given; a subclass must pass them in exactly this parameter
     * order, since several share the TextView type and a swap would still compile.
     */
    protected AdapterSignListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView phoneText
        , android.widget.TextView timeText
        , android.widget.TextView nameText
        , android.widget.TextView statusText
        , android.view.View topLayout
        , android.view.View container
        , com.garrotix.mylibrary.shapeview.ShapeTextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneText = phoneText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.topLayout = topLayout;
        this.container = container;
        this.actionButton = actionButton;
    }
}
