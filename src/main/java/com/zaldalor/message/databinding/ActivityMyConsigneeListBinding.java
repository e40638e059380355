/*
 * Declares the views and the bound activity variable for the consignee list screen: an add button,
 * a container, a recycler view, a refresh layout and a title bar. Its subclass
 * ActivityMyConsigneeListBindingImpl implements setActivity and wires the add button. The
 * constructor stores the views unchanged and passes the binding component, root view and local
 * field count upward.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMyConsigneeListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView addButton;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.garrotix.mylibrary.view.XSmartRefreshLayout refreshLayout;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    /**
     * Null until setActivity runs. The subclass click handler reads it at each click.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.my.consignee.MyConsigneeListActivity mActivity;

    protected ActivityMyConsigneeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.garrotix.mylibrary.shapeview.ShapeTextView addButton, android.widget.LinearLayout container,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        com.garrotix.mylibrary.view.XSmartRefreshLayout refreshLayout,
        com.garrotix.mylibrary.view.XAppTitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    /**
     * The subclass stores the activity, flags the binding dirty and requests a rebind.
     */
    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.consignee.MyConsigneeListActivity Activity);

    /**
     * Returns the last activity set, or null.
     */
    @Nullable
    public com.zaldalor.message.ui.activity.my.consignee.MyConsigneeListActivity getActivity() {
        return mActivity;
    }
}
