/*
 * Builds the row binding from an inflated root: mapBindings walks the view tree once and fills an
 * eight-slot array, with the root in slot 0 and each view whose id appears in sViewsWithIds in the
 * slot mapped to it. The private constructor casts slots 1 to 7 into the base fields. With no
 * variables or expressions, invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by tag and id.
 */
public class AdapterSignListBindingImpl extends AdapterSignListBinding {

    /**
     * Maps each view id to its slot in the array from mapBindings; slot numbers run 1 to 7 and
     * must match the cast order in the private constructor, with 0 left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.phone_text, 1);
        sViewsWithIds.put(com.zaldalor.message.R.id.time_text, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.name_text, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.status_text, 4);
        sViewsWithIds.put(com.zaldalor.message.R.id.top_layout, 5);
        sViewsWithIds.put(com.zaldalor.message.R.id.container, 6);
        sViewsWithIds.put(com.zaldalor.message.R.id.action_button, 7);
    }
    /**
     * Starts with every bit set so hasPendingBindings is true before the constructor runs
     * invalidateAll, which narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterSignListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AdapterSignListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[7]);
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
