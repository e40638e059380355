/*
 * Builds the send job detail binding and routes taps on its cancel view to
 * MySMSDetailActivity.confirmCancel. Four slots are mapped: the root, the tagged cancel view in
 * slot 1, and the list and empty view found by id in slots 2 and 3. The constructor clears the
 * tags, creates the listener with source id 1 and requests a bind, and the pass that follows
 * attaches the listener once. Setting the activity later does not touch the listener, because the
 * activity is looked up on each tap.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id. Clicks go to the bound activity.
 */
public class ActivityMySmsDetailBindingImpl extends ActivityMySmsDetailBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.recycle_view, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.empty_view, 3);
    }
    @NonNull
    private final android.view.View cancelButton;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * -1L marks everything pending; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMySmsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMySmsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]);
        this.cancelButton = (android.view.View) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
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
            // True from construction until the first executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.my.MySMSDetailActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.my.MySMSDetailActivity activity) {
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
        // The listener is attached only on full invalidation; a bare setActivity leaves the flags
        // at 0x1, which fails this test.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.zaldalor.message.ui.activity.my.MySMSDetailActivity activity = mActivity;
        // A tap before setActivity, or after setActivity(null), does nothing.
        if (activity == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                activity.confirmCancel();
                break;
        }
    }
}
