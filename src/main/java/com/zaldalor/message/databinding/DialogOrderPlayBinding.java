/*
 * Keeps twelve views of the order payment dialog as final fields, set once in the constructor from
 * views a subclass finds in the layout: four plain views, three image views and five text views.
 * The class declares no data variables.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the order pay dialog.
 */
public abstract class DialogOrderPlayBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Declared as a plain View, so only View methods are available through this field without a
     * cast.
     */
    @NonNull
    public final android.view.View agreeCheckBox;
    @NonNull
    public final android.widget.ImageView agreeIcon;
    @NonNull
    public final android.widget.ImageView alipayIcon;
    @NonNull
    public final android.widget.ImageView wechatIcon;
    @NonNull
    public final android.widget.TextView tvXy;
    @NonNull
    public final android.widget.TextView goodsNameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView validityText;
    /**
     * The two layout views and the pay button are likewise plain Views.
     */
    @NonNull
    public final android.view.View alipayLayout;
    @NonNull
    public final android.view.View wechatLayout;
    @NonNull
    public final android.view.View payButton;

    /**
     * Parameters follow slots 1 to 12 of the subclass. The three image views share a type, and so
     * do the five text views, so a swapped pair compiles and leaves two fields holding each
     * other's views.
     */
    protected DialogOrderPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View agreeCheckBox
        , android.widget.ImageView agreeIcon
        , android.widget.ImageView alipayIcon
        , android.widget.ImageView wechatIcon
        , android.widget.TextView tvXy
        , android.widget.TextView goodsNameText
        , android.widget.TextView priceText
        , android.widget.TextView timeText
        , android.widget.TextView validityText
        , android.view.View alipayLayout
        , android.view.View wechatLayout
        , android.view.View payButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreeCheckBox = agreeCheckBox;
        this.agreeIcon = agreeIcon;
        this.alipayIcon = alipayIcon;
        this.wechatIcon = wechatIcon;
        this.tvXy = tvXy;
        this.goodsNameText = goodsNameText;
        this.priceText = priceText;
        this.timeText = timeText;
        this.validityText = validityText;
        this.alipayLayout = alipayLayout;
        this.wechatLayout = wechatLayout;
        this.payButton = payButton;
    }
}
