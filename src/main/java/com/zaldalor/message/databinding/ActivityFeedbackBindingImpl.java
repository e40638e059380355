/*
 * Builds the feedback screen binding from an inflated root and routes its two taps to the bound
 * FeedbackActivity. The public constructor maps views into a five-slot array, and the private one
 * casts the slots into fields, clears binding tags and requests the first bind. executeBindings
 * then attaches both click listeners once. mDirtyFlags, guarded by the binding's own lock, records
 * pending work: bit 0x2 for a full rebind, bit 0x1 for a new activity. onClick reads the activity
 * at tap time, so replacing the activity needs no listener change.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id. Clicks go to the bound activity.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding implements BindingClickListener.ClickCallback {

    /**
     * These views are found by id, keyed to their slot in the bindings array: the title bar to
     * slot 2 and the edit text to slot 3. Slots 1 and 4 are filled from view tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.title_bar, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.edit_text, 3);
    }
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final View submitView;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.garrotix.mylibrary.view.XAppTitleBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.typeText.setTag(null);
        this.submitView = (View) bindings[4];
        this.submitView.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings acts only
            // on 0x2.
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
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.my.FeedbackActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.my.FeedbackActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Sets only bit 0x1, so executeBindings skips the listener block, since 0x1 & 0x2 = 0.
            // The listeners need no rewiring because onClick reads mActivity when tapped.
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
            // Copies and clears the flags under the lock, so a flag set by another thread during
            // this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.typeText.setOnClickListener(mCallback1);
            this.submitView.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The field is read once into a local, so the null check and the call see the same object
        // even if setActivity runs meanwhile. With no activity bound, a tap is ignored.
        com.zaldalor.message.ui.activity.my.FeedbackActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                activity.showTypeDialog();
                break;
            case 2:
                activity.submit();
                break;
        }
    }
}
