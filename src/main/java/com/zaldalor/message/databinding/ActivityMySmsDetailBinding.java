/*
 * Gives the send job detail screen typed access to its recipient RecyclerView and empty view, and
 * holds the bindable MySMSDetailActivity. The subclass passes both views in after base
 * initialisation and implements setActivity. getActivity returns the value last set, or null.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the send job detail screen: recipient list, the cancel view and the
 * MySMSDetailActivity.
 */
public abstract class ActivityMySmsDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.view.View emptyView;
    @Bindable
    protected com.zaldalor.message.ui.activity.my.MySMSDetailActivity mActivity;

    protected ActivityMySmsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.view.View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.emptyView = emptyView;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.MySMSDetailActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.my.MySMSDetailActivity getActivity() {
        return mActivity;
    }
}
