/*
 * Wires the sign day cell binding: a three-slot array holds the root and the two views found by
 * id, which the private constructor casts into the base fields. setSignDay stores the item, raises
 * bit 0x1, notifies listeners with id 2 and schedules a rebind, and executeBindings resets the
 * flags under the object's lock.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by tag and id.
 */
public class AdapterSignDayBindingImpl extends AdapterSignDayBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.day_view, 1);
        sViewsWithIds.put(com.zaldalor.message.R.id.status_icon, 2);
    }
    /**
     * Bit 0x1 marks a new signDay and 0x2 a full rebind; -1 holds all bits until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterSignDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private AdapterSignDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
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
        // Only id 2 is accepted; a value of another type makes the cast throw ClassCastException.
        if (2 == variableId) {
            setSignDay((com.zaldalor.message.ui.activity.tool.SignDayDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setSignDay(@Nullable com.zaldalor.message.ui.activity.tool.SignDayDto signDay) {
        this.mSignDay = signDay;
        synchronized (this) {
            // OR keeps any pending 0x2, so right after construction the flags become 0x3.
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
    }
}
