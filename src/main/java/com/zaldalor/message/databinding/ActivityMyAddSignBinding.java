/*
 * Declares the views and the bound activity variable for the add-sign screen. Its subclass
 * ActivityMyAddSignBindingImpl supplies setActivity and the click handling. The constructor only
 * stores the four views it receives and passes the binding component, root view and local field
 * count up to ViewDataBinding.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Subclasses must supply setActivity, because that setter decides how a change of activity marks
 * the binding dirty.
 */
public abstract class ActivityMyAddSignBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText editText;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView firstButton;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView secondButton;
    @Bindable
    protected com.zaldalor.message.ui.activity.my.AddSignActivity mActivity;

    protected ActivityMyAddSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.garrotix.mylibrary.shapeview.ShapeEditText editText, com.garrotix.mylibrary.view.XAppTitleBar titleBar,
        com.garrotix.mylibrary.shapeview.ShapeTextView firstButton,
        com.garrotix.mylibrary.shapeview.ShapeTextView secondButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.titleBar = titleBar;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * Implementations store the activity in mActivity, which getActivity then returns.
     */
    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.AddSignActivity Activity);

    /**
     * Returns null until setActivity has been called.
     */
    @Nullable
    public com.zaldalor.message.ui.activity.my.AddSignActivity getActivity() {
        return mActivity;
    }
}
