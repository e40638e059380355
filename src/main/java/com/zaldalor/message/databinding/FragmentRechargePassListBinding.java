/*
 * Declares the views and the fragment variable for the package records page. A subclass
 * constructor supplies the list, the refresh layout and a plain view held as linearLayout, and
 * stores them in final fields. The subclass's setFragment fills mFragment, which getFragment
 * returns.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the package records page: list, refresh layout, empty view and the
 * RechargePassListFragment.
 */
public abstract class FragmentRechargePassListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout;
    @NonNull
    public final android.view.View linearLayout;
    /**
     * Null until setFragment runs. The subclass's onClick reads it when a click happens and
     * ignores the click while it is still null.
     */
    @Bindable
    protected com.zaldalor.message.ui.fragment.rechargelist.RechargePassListFragment mFragment;

    protected FragmentRechargePassListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout
        , android.view.View linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
        this.linearLayout = linearLayout;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind.
     */
    public abstract void setFragment(@Nullable com.zaldalor.message.ui.fragment.rechargelist.RechargePassListFragment fragment);

    @Nullable
    public com.zaldalor.message.ui.fragment.rechargelist.RechargePassListFragment getFragment() {
        return mFragment;
    }
}
