/*
 * Gives the signature list screen typed access to its RecyclerView, refresh layout and empty view,
 * and holds the bindable MySignListActivity. The subclass passes the views to the constructor in
 * that order, and the constructor stores them after the base binding is set up. setActivity is
 * implemented in the subclass, and getActivity returns the current field, which is null until set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the signature list screen: list, refresh layout, empty view and the
 * MySignListActivity.
 */
public abstract class ActivityMySignListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout;
    @NonNull
    public final android.view.View emptyView;
    /**
     * Read by the subclass's click handling each time the add view is tapped.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.my.MySignListActivity mActivity;

    protected ActivityMySignListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout
        , android.view.View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
        this.emptyView = emptyView;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.MySignListActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.my.MySignListActivity getActivity() {
        return mActivity;
    }
}
