/*
 * Declares the real-name screen's public input views and its bindable activity, leaving
 * setActivity to the subclass so it can record a dirty flag and rebind. The subclass constructor
 * hands both inputs in from its mapped view array, and the final fields keep them from then on.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the real-name screen: the ID card and name inputs and the RealNameActivity.
 */
public abstract class ActivityRealNameBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText firstEditText;
    @NonNull
    public final android.widget.EditText secondEditText;
    /**
     * Set through setActivity and read back by getActivity.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.my.RealNameActivity mActivity;

    protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText firstEditText
        , android.widget.EditText secondEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.RealNameActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.my.RealNameActivity getActivity() {
        return mActivity;
    }
}
