/*
 * Keeps typed references to the download dialog's action view, title text and progress bar in
 * public final fields set once by a subclass; no bindable variable is declared, so callers update
 * these views directly.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the download dialog: cancel button, progress text and bar.
 */
public abstract class DialogDownApkBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View actionButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ProgressBar progressView;

    /**
     * Order is action view, title, progress bar; subclasses pass them in that sequence.
     */
    protected DialogDownApkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View actionButton
        , android.widget.TextView titleText
        , android.widget.ProgressBar progressView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.progressView = progressView;
    }
}
