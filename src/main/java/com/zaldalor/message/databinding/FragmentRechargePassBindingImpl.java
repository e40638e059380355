/*
 * Builds the package page binding by collecting three views into an array, passing the list and
 * refresh layout to the base class and clearing the root's tag. It tracks two dirty bits, 0x2 from
 * invalidateAll and 0x1 from setFragment, and each is followed by a rebind request.
 * executeBindings only reads and clears those bits, because no view here takes a value or a
 * listener from the fragment.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by tag and id.
 */
public class FragmentRechargePassBindingImpl extends FragmentRechargePassBinding {

    /**
     * Slot 1 holds recycle_view and slot 2 holds smart_layout; slot 0, the root, is found by its
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.recycle_view, 1);
        sViewsWithIds.put(com.zaldalor.message.R.id.smart_layout, 2);
    }
    private long mDirtyFlags = -1L;

    public FragmentRechargePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 to 2, matching the indices read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentRechargePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.garrotix.mylibrary.view.XSmartRefreshLayout) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so hasPendingBindings reports true until the first executeBindings pass.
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
        // Id 3 is the same id setFragment passes to notifyPropertyChanged; other ids are refused
        // with false.
        if (3 == variableId) {
            setFragment((com.zaldalor.message.ui.fragment.recharge.RechargePassFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.zaldalor.message.ui.fragment.recharge.RechargePassFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of id 3 first, then schedules the rebind that clears the new 0x1 bit.
        notifyPropertyChanged(3);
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
            // Resetting the flags to 0 under the lock is the whole effect: it ends the pending
            // state that hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
