/*
 * Holds typed references to the feedback list screen's empty view, RecyclerView, refresh layout
 * and title bar, plus the bindable FeedbackListActivity. The constructor stores the four views
 * after the base ViewDataBinding is initialised, so they are ready as soon as the subclass
 * constructor returns. A subclass supplies setActivity, and getActivity returns the field as last
 * set, or null if it was never set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the feedback list screen: empty view, list, refresh layout, title bar.
 */
public abstract class ActivityFeedbackListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    /**
     * Null until the implementing subclass's setActivity is called.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.my.FeedbackListActivity activity;

    protected ActivityFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout emptyView
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XSmartRefreshLayout smartLayout
        , com.garrotix.mylibrary.view.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
        this.titleBar = titleBar;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.FeedbackListActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.my.FeedbackListActivity getActivity() {
        return activity;
    }
}
