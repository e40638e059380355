/*
 * Declares the views and the fragment variable for the package page binding. A subclass
 * constructor supplies the list and the refresh layout, which are kept in final fields. The
 * subclass's setFragment stores the fragment in mFragment, and getFragment returns it from there.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the package page: list, refresh layout and the RechargePassFragment.
 */
public abstract class FragmentRechargePassBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout;
    @Bindable
    protected com.zaldalor.message.ui.fragment.recharge.RechargePassFragment mFragment;

    protected FragmentRechargePassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind.
     */
    public abstract void setFragment(@Nullable com.zaldalor.message.ui.fragment.recharge.RechargePassFragment fragment);

    @Nullable
    public com.zaldalor.message.ui.fragment.recharge.RechargePassFragment getFragment() {
        return mFragment;
    }
}
