/*
 * Declares the views and the fragment variable for a record page. A subclass constructor supplies
 * the list, the refresh layout and an empty view, and stores them in final fields. The subclass's
 * setFragment fills mFragment, which getFragment returns.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a record page: list, refresh layout, empty view and the
 * SendMessageListFragment.
 */
public abstract class FragmentSendMessageListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout;
    /**
     * Declared as a plain View, so it can be shown or hidden without a cast.
     */
    @NonNull
    public final android.view.View emptyView;
    /**
     * Null until setFragment runs; nothing in the subclass's executeBindings reads it.
     */
    @Bindable
    protected com.zaldalor.message.ui.fragment.send.SendMessageListFragment mFragment;

    protected FragmentSendMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout
        , android.view.View emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
        this.emptyView = emptyView;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind.
     */
    public abstract void setFragment(@Nullable com.zaldalor.message.ui.fragment.send.SendMessageListFragment fragment);

    @Nullable
    public com.zaldalor.message.ui.fragment.send.SendMessageListFragment getFragment() {
        return mFragment;
    }
}
