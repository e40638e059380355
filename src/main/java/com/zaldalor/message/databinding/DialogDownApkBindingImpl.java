/*
 * Builds the download dialog binding: mapBindings fills a four-slot array, root in slot 0 and the
 * three id-mapped views in slots 1 to 3, which the private constructor casts to a View, a TextView
 * and a ProgressBar. No variables or expressions are bound, so executeBindings only clears the
 * flags that invalidateAll set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by tag and id.
 */
public class DialogDownApkBindingImpl extends DialogDownApkBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot given to progress_view must stay 3, since that slot alone is cast to
        // ProgressBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.action_button, 1);
        sViewsWithIds.put(com.zaldalor.message.R.id.title_text, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.progress_view, 3);
    }
    private long mDirtyFlags = -1L;

    public DialogDownApkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogDownApkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]);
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
        // Accepts every variableId without storing it.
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
