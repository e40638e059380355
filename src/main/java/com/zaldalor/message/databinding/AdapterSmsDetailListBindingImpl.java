/*
 * Binds one recipient row: mapBindings fills a four-slot array from binding tags alone, since no
 * id map is passed, and the three text views found there are set from the detail object. setDetail
 * stores the object, marks bit 0x1 dirty and asks for a rebind; executeBindings later reads the
 * flags and, when the detail bit or the full-invalidate bit 0x2 is set, writes mobile, status name
 * and send time into the views.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Finds the views by tag and id, binds the texts from detail.
 */
public class AdapterSmsDetailListBindingImpl extends AdapterSmsDetailListBinding {
    @NonNull
    private final android.widget.TextView mobileText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView timeText;
    private long mDirtyFlags = -1L;

    public AdapterSmsDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AdapterSmsDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mobileText = (android.widget.TextView) bindings[1];
        this.statusText = (android.widget.TextView) bindings[2];
        this.timeText = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Clears the binding tags that mapBindings used to find these views.
        this.mobileText.setTag(null);
        this.statusText.setTag(null);
        this.timeText.setTag(null);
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
        // Only this one id is routed to setDetail; it matches the id passed to
        // notifyPropertyChanged there, and any other id returns false as not handled.
        if (2 == variableId) {
            setDetail((com.zaldalor.message.ui.dto.home.SMSDetailDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDetail(@Nullable com.zaldalor.message.ui.dto.home.SMSDetailDto detail) {
        this.mDetail = detail;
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
        com.zaldalor.message.ui.dto.home.SMSDetailDto detail = mDetail;
        // Mask 0x3 covers both bits: right after construction the flags are 0x2, so 2 & 3 is
        // nonzero and the views get null text even before any detail is set; after setDetail they
        // include 0x1. A null detail writes null into all three views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mobileText, detail == null ? null : detail.getMobile());
            TextViewBindingAdapter.setText(this.statusText, detail == null ? null : detail.getStatus_name());
            TextViewBindingAdapter.setText(this.timeText, detail == null ? null : detail.getSend_at());
        }
    }
}
