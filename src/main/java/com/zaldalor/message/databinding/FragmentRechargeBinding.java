/*
 * Abstract binding for the recharge screen. It exposes a tab layout, a title view and a ViewPager2
 * as public final fields set once by the constructor, plus a @Bindable fragment reference whose
 * setter the subclass supplies.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;
import com.garrotix.mylibrary.view.XAppTitleView;
import com.zaldalor.message.ui.fragment.recharge.RechargeFragment;

public abstract class FragmentRechargeBinding extends ViewDataBinding {


    @NonNull
    public final DslTabLayout tabLayout;

    @NonNull
    public final XAppTitleView titleView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Null until setFragment is called.
     */
    @Bindable
    protected RechargeFragment fragment;

    /**
     * The views are stored as passed, in parameter order, with no null check.
     */
    protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DslTabLayout tabLayout, XAppTitleView titleView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }

    public abstract void setFragment(@Nullable RechargeFragment fragment);
}
