/*
 * Keeps typed references to a record row's views, five text views plus a note wrapper and a
 * container, in public final fields a subclass sets once; no bindable variable exists, so callers
 * fill and show these views in their own code.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for a template record row.
 */
public abstract class AdapterSmsListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView noteText;
    @NonNull
    public final android.view.View noteLayout;
    @NonNull
    public final android.view.View container;

    /**
     * A subclass must keep this parameter order; the five TextView arguments are interchangeable
     * to the compiler, so a swap would only show up as text in the wrong place.
     */
    protected AdapterSmsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView contentText
        , android.widget.TextView statusText
        , android.widget.TextView timeText
        , android.widget.TextView noteText
        , android.view.View noteLayout
        , android.view.View container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
        this.statusText = statusText;
        this.timeText = timeText;
        this.noteText = noteText;
        this.noteLayout = noteLayout;
        this.container = container;
    }
}
