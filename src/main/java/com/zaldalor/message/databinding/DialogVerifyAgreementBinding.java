/*
 * Keeps four views of the payment agreement dialog as final fields, set once in the constructor: a
 * LinearLayout, two ShapeTextView buttons and an AppCompatTextView. No data variables are
 * declared.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the payment agreement dialog: button row, cancel, text and agree.
 */
public abstract class DialogVerifyAgreementBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout dialogLayoutButtons;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView firstButton;
    /**
     * Typed as AppCompatTextView, so that class's own methods are available without a cast.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView secondButton;

    /**
     * firstButton and secondButton share a type, so passing them in swapped order compiles and
     * leaves each field pointing at the other view.
     */
    protected DialogVerifyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout dialogLayoutButtons
        , com.garrotix.mylibrary.shapeview.ShapeTextView firstButton
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , com.garrotix.mylibrary.shapeview.ShapeTextView secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogLayoutButtons = dialogLayoutButtons;
        this.firstButton = firstButton;
        this.tvContent = tvContent;
        this.secondButton = secondButton;
    }
}
