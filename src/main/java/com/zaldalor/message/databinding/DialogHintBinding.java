/*
 * Keeps four text views of the hint dialog as final fields, set once in the constructor from views
 * a subclass finds in the inflated layout; the class declares no data variables.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the hint dialog: its two buttons (ids shared with ConfirmDialog), message and
 * title.
 */
public abstract class DialogHintBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;

    /**
     * All four view parameters share one type, so a swapped argument compiles and leaves a field
     * holding the wrong view; the order must match the subclass's slots.
     */
    protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleButton
        , android.widget.TextView confirmButton
        , android.widget.TextView titleText
        , android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleButton = titleButton;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }
}
