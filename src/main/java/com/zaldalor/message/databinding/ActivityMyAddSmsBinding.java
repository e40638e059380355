/*
 * Declares the views and the bound activity variable for the add-SMS screen: two edit texts, a
 * title bar and two buttons. Its subclass ActivityMyAddSmsBindingImpl supplies setActivity and
 * wires the buttons. The constructor stores each view as given and passes the binding component,
 * root view and local field count to ViewDataBinding.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMyAddSmsBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText phoneEditText;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText contentEditText;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView firstButton;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView secondButton;
    /**
     * Holds the activity last passed to setActivity and is null before that call. It is protected
     * so the subclass setter can assign it.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.my.AddSMSActivity mActivity;

    protected ActivityMyAddSmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.garrotix.mylibrary.shapeview.ShapeEditText phoneEditText,
        com.garrotix.mylibrary.shapeview.ShapeEditText contentEditText,
        com.garrotix.mylibrary.view.XAppTitleBar titleBar, com.garrotix.mylibrary.shapeview.ShapeTextView firstButton,
        com.garrotix.mylibrary.shapeview.ShapeTextView secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneEditText = phoneEditText;
        this.contentEditText = contentEditText;
        this.titleBar = titleBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * The subclass implementation records the activity and marks the binding dirty so that a
     * rebind follows.
     */
    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.AddSMSActivity Activity);

    /**
     * Returns the stored activity, or null if none has been set.
     */
    @Nullable
    public com.zaldalor.message.ui.activity.my.AddSMSActivity getActivity() {
        return mActivity;
    }
}
