/*
 * Fills the seven text views of a recharge row from the RechargeDto held by the base class. The
 * constructor collects the root and seven views into an eight-slot array, clears their lookup tags
 * and calls invalidateAll. setRecharge stores a new item and marks bit 0x1, and executeBindings
 * copies and clears the flags, then rewrites all seven texts when either bit is set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Finds the views by tag and id, binds the texts from recharge.
 */
public class AdapterRechargeListBindingImpl extends AdapterRechargeListBinding {
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView totalText;
    @NonNull
    private final android.widget.TextView numText;
    @NonNull
    private final android.widget.TextView validityText;
    @NonNull
    private final android.widget.TextView payTypeText;
    @NonNull
    private final android.widget.TextView timeText;
    /**
     * Bit 0x1 means recharge changed and bit 0x2 means rebind everything; -1 marks all bits until
     * the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is passed, so every view is found by its binding tag rather than by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private AdapterRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.nameText = (android.widget.TextView) bindings[1];
        this.priceText = (android.widget.TextView) bindings[2];
        this.totalText = (android.widget.TextView) bindings[3];
        this.numText = (android.widget.TextView) bindings[4];
        this.validityText = (android.widget.TextView) bindings[5];
        this.payTypeText = (android.widget.TextView) bindings[6];
        this.timeText = (android.widget.TextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        // Tags that served the lookup are cleared once the views are held in fields.
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.totalText.setTag(null);
        this.numText.setTag(null);
        this.validityText.setTag(null);
        this.payTypeText.setTag(null);
        this.timeText.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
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
        // Only variable id 2 maps to recharge; a value of another type makes the cast throw
        // ClassCastException.
        if (2 == variableId) {
            setRecharge((com.zaldalor.message.ui.dto.buy.RechargeDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRecharge(@Nullable com.zaldalor.message.ui.dto.buy.RechargeDto recharge) {
        this.mRecharge = recharge;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        com.zaldalor.message.ui.dto.buy.RechargeDto recharge = mRecharge;
        // 0x3 tests both bits: flags of 0x2 after construction, or 0x1 after a later setRecharge,
        // each give a non-zero result, while 0 skips all writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null recharge sets every text to null, blanking the row; each getter's value goes
            // straight to setText.
            TextViewBindingAdapter.setText(this.nameText, recharge == null ? null : recharge.getPrice_name());
            TextViewBindingAdapter.setText(this.priceText, recharge == null ? null : recharge.getPrice());
            TextViewBindingAdapter.setText(this.totalText, recharge == null ? null : recharge.getTotal_num());
            TextViewBindingAdapter.setText(this.numText, recharge == null ? null : recharge.getNum());
            TextViewBindingAdapter.setText(this.validityText, recharge == null ? null : recharge.getValidity_at());
            TextViewBindingAdapter.setText(this.payTypeText, recharge == null ? null : recharge.getPaid_type());
            TextViewBindingAdapter.setText(this.timeText, recharge == null ? null : recharge.getCreated_at());
        }
    }
}
