/*
 * Fills a send record row's content, status and time texts from the SendListDto held by the base
 * class. The constructor gathers the root and three text views into a four-slot array by their
 * binding tags, and setSendItem stores the item and raises bit 0x1. executeBindings copies and
 * clears the flags under the object's lock, then rewrites the three texts when bit 0x1 or 0x2 is
 * set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Finds the views by tag and id, binds the texts from sendItem.
 */
public class AdapterSendListBindingImpl extends AdapterSendListBinding {
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView timeText;
    /**
     * -1 leaves all bits dirty until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterSendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private AdapterSendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout is slot 0, the root view itself.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[0]);
        this.contentText = (android.widget.TextView) bindings[1];
        this.statusText = (android.widget.TextView) bindings[2];
        this.timeText = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.contentText.setTag(null);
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
        // Any id other than 2 returns false, telling the caller this layout has no such variable.
        if (2 == variableId) {
            setSendItem((com.zaldalor.message.ui.dto.send.SendListDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSendItem(@Nullable com.zaldalor.message.ui.dto.send.SendListDto sendItem) {
        this.mSendItem = sendItem;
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
        com.zaldalor.message.ui.dto.send.SendListDto sendItem = mSendItem;
        // For example, construction followed by setSendItem leaves 0x3, and 0x3 & 0x3 = 0x3, so
        // the three texts are written in a single pass.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null sendItem passes null to each view, clearing the row.
            TextViewBindingAdapter.setText(this.contentText, sendItem == null ? null : sendItem.getContent());
            TextViewBindingAdapter.setText(this.statusText, sendItem == null ? null : sendItem.getStatus_name());
            TextViewBindingAdapter.setText(this.timeText, sendItem == null ? null : sendItem.getCreated_at());
        }
    }
}
