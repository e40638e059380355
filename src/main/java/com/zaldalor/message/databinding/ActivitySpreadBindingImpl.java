/*
 * Builds the splash binding from its inflated layout: mapBindings returns two slots, the root in
 * slot 0 and the ad container in slot 1, which the constructor hands to the base class. No view
 * reads the activity, so executeBindings only clears the dirty flags, and setActivity just stores
 * the value, marks bit 0x1 and notifies property id 1.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by tag and id.
 */
public class ActivitySpreadBindingImpl extends ActivitySpreadBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.ad_container, 1);
    }
    /**
     * Bit 0x1 marks a new activity and 0x2 a full rebind; invalidateAll overwrites the starting
     * -1L during construction.
     */
    private long mDirtyFlags = -1L;

    public ActivitySpreadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivitySpreadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.ViewGroup) bindings[1]);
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
        // Id 1 is the same id setActivity passes to notifyPropertyChanged; any other id is
        // rejected with false and nothing is stored.
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.main.SpreadActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.main.SpreadActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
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
    }
}
