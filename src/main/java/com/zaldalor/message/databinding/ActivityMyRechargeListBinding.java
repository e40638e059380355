/*
 * Declares the title bar, tab layout and ViewPager2 for the recharge list screen, together with
 * the bound activity variable. The constructor stores the three views and passes the binding
 * component, root view and local field count to ViewDataBinding. Its subclass
 * ActivityMyRechargeListBindingImpl supplies setActivity.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityMyRechargeListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.angcyo.tablayout.DslTabLayout tabLayout;
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Holds the activity passed to setActivity, or null before that call.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.my.MyRechargeListActivity mActivity;

    protected ActivityMyRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.angcyo.tablayout.DslTabLayout tabLayout, com.garrotix.mylibrary.view.XAppTitleBar titleBar,
        androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * The subclass implementation decides whether setting the activity also triggers a rebind.
     */
    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.MyRechargeListActivity Activity);

    /**
     * Returns the stored activity, or null.
     */
    @Nullable
    public com.zaldalor.message.ui.activity.my.MyRechargeListActivity getActivity() {
        return mActivity;
    }
}
