/*
 * Builds the row binding from its inflated root by having mapBindings fill a five-slot array, root
 * in slot 0 and the four id-mapped views in slots 1 to 4, which the private constructor casts into
 * the base fields. With no variables, the dirty-flag methods only record and clear whether a
 * rebind was asked for.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by tag and id.
 */
public class AdapterSmsBindingImpl extends AdapterSmsBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must line up with the casts in the private constructor: slot 1 becomes
        // subtitle and slot 2 becomes title.
        sViewsWithIds.put(com.zaldalor.message.R.id.subtitle, 1);
        sViewsWithIds.put(com.zaldalor.message.R.id.title, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.tag_view, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.container, 4);
    }
    private long mDirtyFlags = -1L;

    public AdapterSmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdapterSmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root view so it can later be recovered from the view.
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

    /**
     * Stores nothing and reports true for any variableId, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
