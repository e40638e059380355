/*
 * Builds the record row binding: mapBindings fills an eight-slot array with the root in slot 0 and
 * the seven id-mapped views in slots 1 to 7, and the private constructor casts them into the base
 * fields in that order. Only mDirtyFlags is tracked; executeBindings clears it without touching
 * any view, since no variable or expression is bound.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by tag and id.
 */
public class AdapterSmsListBindingImpl extends AdapterSmsListBinding {

    /**
     * Each slot number is the index used by the matching cast in the private constructor; for
     * example note_layout goes to slot 6 and becomes noteLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.title_text, 1);
        sViewsWithIds.put(com.zaldalor.message.R.id.content_text, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.status_text, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.time_text, 4);
        sViewsWithIds.put(com.zaldalor.message.R.id.note_text, 5);
        sViewsWithIds.put(com.zaldalor.message.R.id.note_layout, 6);
        sViewsWithIds.put(com.zaldalor.message.R.id.container, 7);
    }
    private long mDirtyFlags = -1L;

    public AdapterSmsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private AdapterSmsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction with a pending full rebind, so hasPendingBindings reports true until
        // the first executeBindings pass clears the flags.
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
        // Accepts any variableId and keeps nothing, as this binding has no variables.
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
