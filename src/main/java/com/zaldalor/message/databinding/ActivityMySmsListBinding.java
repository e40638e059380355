/*
 * Gives the template list screen typed access to its RecyclerView, refresh layout, title bar and
 * empty view, and holds the bindable MySMSListActivity. The constructor stores the four views,
 * after base initialisation, in the order the subclass casts them. setActivity is left abstract
 * for the subclass, and getActivity returns the current activity or null.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the template list screen: list, refresh layout, title bar, empty view and the
 * MySMSListActivity.
 */
public abstract class ActivityMySmsListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final android.view.View emptyView;
    @Bindable
    protected com.zaldalor.message.ui.activity.my.MySMSListActivity mActivity;

    protected ActivityMySmsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout
        , com.garrotix.mylibrary.view.XAppTitleBar titleBar
        , android.view.View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
        this.titleBar = titleBar;
        this.emptyView = emptyView;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.MySMSListActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.my.MySMSListActivity getActivity() {
        return mActivity;
    }
}
