/*
 * Holds the ad container handle and the splash activity reference for the splash layout; the
 * subclass passes the mapped container into the constructor and implements setActivity, and
 * getActivity returns the last value it stored.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the splash screen: the ad container and the SpreadActivity.
 */
public abstract class ActivitySpreadBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.ViewGroup adContainer;
    /**
     * Null until setActivity is called in the subclass.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.main.SpreadActivity mActivity;

    protected ActivitySpreadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.ViewGroup adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.main.SpreadActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.main.SpreadActivity getActivity() {
        return mActivity;
    }
}
