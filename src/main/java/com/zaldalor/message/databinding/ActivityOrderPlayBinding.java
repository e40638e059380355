/*
 * Gives the order pay screen typed access to the agreement row and tick icon, the alipay and
 * wechat check icons, the tvXy text and the price text. It also holds the bindable
 * OrderPlayActivity under the name click. The constructor stores the six views, after base
 * initialisation, in the subclass's order. The subclass implements setClick, and getClick returns
 * the current value or null.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the order pay screen: agreement tick, channel icons, price and the
 * OrderPlayActivity as click.
 */
public abstract class ActivityOrderPlayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View layoutAgree;
    @NonNull
    public final android.widget.ImageView ivAgree;
    @NonNull
    public final android.widget.ImageView ivAlipayCheck;
    @NonNull
    public final android.widget.ImageView ivWechatCheck;
    @NonNull
    public final android.widget.TextView tvXy;
    @NonNull
    public final android.widget.TextView tvPrice;
    /**
     * Read by the subclass on every tap to pick the payment channel or start payment; null until
     * setClick is called.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.order.OrderPlayActivity mClick;

    protected ActivityOrderPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View layoutAgree
        , android.widget.ImageView ivAgree
        , android.widget.ImageView ivAlipayCheck
        , android.widget.ImageView ivWechatCheck
        , android.widget.TextView tvXy
        , android.widget.TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAgree = layoutAgree;
        this.ivAgree = ivAgree;
        this.ivAlipayCheck = ivAlipayCheck;
        this.ivWechatCheck = ivWechatCheck;
        this.tvXy = tvXy;
        this.tvPrice = tvPrice;
    }

    public abstract void setClick(@Nullable com.zaldalor.message.ui.activity.order.OrderPlayActivity click);

    @Nullable
    public com.zaldalor.message.ui.activity.order.OrderPlayActivity getClick() {
        return mClick;
    }
}
