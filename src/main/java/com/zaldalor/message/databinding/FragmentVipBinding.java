/*
 * Holds the VIP page's list view and refresh layout, fixed once by the constructor, and the
 * fragment bound to the layout; the concrete subclass supplies setFragment.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the VIP page: package list, refresh layout and the VipFragment.
 */
public abstract class FragmentVipBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout;
    @Bindable
    protected com.zaldalor.message.ui.fragment.home.VipFragment mFragment;

    protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
    }

    /**
     * Implementations must write mFragment, since getFragment only reads that field back.
     */
    public abstract void setFragment(@Nullable com.zaldalor.message.ui.fragment.home.VipFragment fragment);

    @Nullable
    public com.zaldalor.message.ui.fragment.home.VipFragment getFragment() {
        return mFragment;
    }
}
