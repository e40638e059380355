/*
 * Pairs the tag's ShapeTextView with a bindable SMSDto; subclasses implement setSms, while getSms
 * returns whatever sms currently holds, null included.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a template tag: its text view, the root, and the SMSDto.
 */
public abstract class AdapterSmsTagBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView tagText;
    /**
     * Holds the object a subclass stores from setSms; getSms returns it as is.
     */
    @Bindable
    protected com.zaldalor.message.ui.dto.home.SMSDto sms;

    protected AdapterSmsTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.shapeview.ShapeTextView tagText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagText = tagText;
    }

    public abstract void setSms(@Nullable com.zaldalor.message.ui.dto.home.SMSDto sms);

    @Nullable
    public com.zaldalor.message.ui.dto.home.SMSDto getSms() {
        return sms;
    }
}
