/*
 * Declares the title bar, tab layout and ViewPager2 for the send list screen, along with the bound
 * MySendListActivity. The constructor only stores the three views and passes the binding
 * component, root view and local field count to ViewDataBinding. A subclass must implement
 * setActivity.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMySendListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected com.zaldalor.message.ui.activity.my.MySendListActivity mActivity;

    protected ActivityMySendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.angcyo.tablayout.DslTabLayout tabLayout, com.garrotix.mylibrary.view.XAppTitleBar titleBar,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * How a change of activity is recorded and rebound depends on the implementing subclass.
     */
    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.MySendListActivity Activity);

    /**
     * Returns the stored activity, or null before one is set.
     */
    @Nullable
    public com.zaldalor.message.ui.activity.my.MySendListActivity getActivity() {
        return mActivity;
    }
}
