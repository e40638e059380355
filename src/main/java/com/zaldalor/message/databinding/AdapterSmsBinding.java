/*
 * Keeps typed references to a row's views in public final fields, set once by a subclass through
 * the constructor; with no bindable variable declared, callers fill the views and attach listeners
 * themselves.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a template row: title, content, tag list and the tappable container.
 */
public abstract class AdapterSmsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagView;
    @NonNull
    public final android.view.View container;

    /**
     * Parameter order is the contract with the subclass: subtitle comes before title, and passing
     * them the other way round still compiles.
     */
    protected AdapterSmsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView subtitle
        , android.widget.TextView title
        , androidx.recyclerview.widget.RecyclerView tagView
        , android.view.View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitle = subtitle;
        this.title = title;
        this.tagView = tagView;
        this.container = container;
    }
}
