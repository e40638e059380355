/*
 * Declares the views and the fragment variable for the template market page. A subclass
 * constructor supplies the list, refresh layout, tab layout, banner and a plain view held as
 * linearLayout, and each is stored in a final field. The fragment is kept in mFragment by the
 * subclass's setFragment and read back through getFragment. Holding a field here does not mean the
 * binding sets anything on that view.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the template market page: list, refresh layout, tabs, banner, empty view and
 * the SelectionFragment.
 */
public abstract class FragmentSelectionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout;
    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    @NonNull
    public final com.youth.banner.Banner banner;
    /**
     * Declared as a plain View, so callers need a cast to reach layout-specific methods.
     */
    @NonNull
    public final android.view.View linearLayout;
    /**
     * Null until setFragment runs; no binding expression in the subclass reads it.
     */
    @Bindable
    protected com.zaldalor.message.ui.fragment.home.SelectionFragment mFragment;

    protected FragmentSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout
        , com.angcyo.tablayout.DslTabLayout tabLayout
        , com.youth.banner.Banner banner
        , android.view.View linearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
        this.tabLayout = tabLayout;
        this.banner = banner;
        this.linearLayout = linearLayout;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind.
     */
    public abstract void setFragment(@Nullable com.zaldalor.message.ui.fragment.home.SelectionFragment fragment);

    @Nullable
    public com.zaldalor.message.ui.fragment.home.SelectionFragment getFragment() {
        return mFragment;
    }
}
