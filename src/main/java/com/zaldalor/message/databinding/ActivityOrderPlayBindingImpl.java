/*
 * Builds the order pay binding and routes taps on three tagged views, alipayLayout, wechatLayout
 * and payButton, to the bound OrderPlayActivity. Ten slots are mapped: slot 0 is the root, slots 1
 * to 3 are the tagged views kept privately here, and slots 4 to 9 are found by id and passed to
 * the base class. The constructor creates one listener per tagged view, with source ids 1 to 3,
 * and requests a bind whose first pass attaches all three. onClick turns those ids into
 * selectPayMethod(1), selectPayMethod(2) or pay().
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id. Clicks go to the bound click.
 */
public class ActivityOrderPlayBindingImpl extends ActivityOrderPlayBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 4 because slots 1 to 3 are taken by the tagged views; mapBindings
        // is sized to 10, one past slot 9.
        sViewsWithIds.put(com.zaldalor.message.R.id.layout_agree, 4);
        sViewsWithIds.put(com.zaldalor.message.R.id.iv_agree, 5);
        sViewsWithIds.put(com.zaldalor.message.R.id.iv_alipay_check, 6);
        sViewsWithIds.put(com.zaldalor.message.R.id.iv_wechat_check, 7);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_xy, 8);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_price, 9);
    }
    @NonNull
    private final android.view.View alipayLayout;
    @NonNull
    private final android.view.View wechatLayout;
    @NonNull
    private final android.view.View payButton;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    private long mDirtyFlags = -1L;

    public ActivityOrderPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityOrderPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]);
        this.alipayLayout = (android.view.View) bindings[1];
        this.wechatLayout = (android.view.View) bindings[2];
        this.payButton = (android.view.View) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.alipayLayout.setTag(null);
        this.wechatLayout.setTag(null);
        this.payButton.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that onClick switches on: 1 for alipayLayout, 2 for
        // wechatLayout and 3 for payButton.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setClick((com.zaldalor.message.ui.activity.order.OrderPlayActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClick(@Nullable com.zaldalor.message.ui.activity.order.OrderPlayActivity click) {
        this.mClick = click;
        synchronized (this) {
            // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so changing the click
            // target leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so 0x2 & 0x2 is nonzero and all three listeners
        // are attached in one pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.alipayLayout.setOnClickListener(mCallback1);
            this.wechatLayout.setOnClickListener(mCallback2);
            this.payButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.zaldalor.message.ui.activity.order.OrderPlayActivity click = mClick;
        // Taps before setClick are ignored.
        if (click == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                // The number passed is the source id itself, so renumbering the listeners would
                // change which channel each row selects.
                click.selectPayMethod(1);
                break;
            case 2:
                click.selectPayMethod(2);
                break;
            case 3:
                click.pay();
                break;
        }
    }
}
