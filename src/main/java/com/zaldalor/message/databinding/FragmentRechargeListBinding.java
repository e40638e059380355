/*
 * Abstract binding for a recharge list screen. It keeps the root LinearLayout, a RecyclerView and
 * an XSmartRefreshLayout as public final fields set once by the constructor. It also holds the
 * @Bindable fragment, whose setter the subclass implements.
 */
package com.zaldalor.message.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotix.mylibrary.view.XSmartRefreshLayout;
import com.zaldalor.message.ui.fragment.rechargelist.RechargeListFragment;

public abstract class FragmentRechargeListBinding extends ViewDataBinding {


    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final XSmartRefreshLayout smartLayout;

    /**
     * Null until setFragment is called.
     */
    @Bindable
    protected RechargeListFragment fragment;

    /**
     * The three views are stored in parameter order, without null checks.
     */
    protected FragmentRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, RecyclerView recycleView, XSmartRefreshLayout smartLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recycleView = recycleView;
        this.smartLayout = smartLayout;
    }

    public abstract void setFragment(@Nullable RechargeListFragment fragment);
}
