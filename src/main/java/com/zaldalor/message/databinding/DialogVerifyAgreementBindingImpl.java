/*
 * Concrete binding for a dialog layout that has no bound variables. The constructor resolves five
 * views through mapBindings, hands four of them to the superclass, keeps the root LinearLayout,
 * and then marks the binding dirty. With no variables and no listeners, executeBindings only
 * clears the dirty flag, so a rebind changes no view. mDirtyFlags is the only state that
 * invalidateAll, hasPendingBindings and executeBindings share, and every access to it holds the
 * instance lock.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogVerifyAgreementBindingImpl extends DialogVerifyAgreementBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the bindings array. Slot 0 is the root, so the
        // listed views start at slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131298851, 1);
        sViewsWithIds.put(2131296824, 2);
        sViewsWithIds.put(2131298848, 3);
        sViewsWithIds.put(2131298894, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogVerifyAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array. The size must exceed the highest slot used (4), or
        // the casts in the private constructor would index past the end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogVerifyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.garrotix.mylibrary.shapeview.ShapeTextView) bindings[4]
            );
        // Clears the tag on the root layout. setRootTag then records this binding on root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag (the "null" entry below), so this value alone
                // means everything is dirty.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views. Clearing the flags is what makes hasPendingBindings
            // return false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
