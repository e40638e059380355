/*
 * Wires the translate layout's two clickable views to the bound TranslateActivity. The constructor
 * fills seven binding slots, keeps the two click targets found by tag, and builds one
 * BindingClickListener per target. executeBindings attaches the listeners when a full invalidation
 * is pending. Each click reads the activity at the moment it happens, so replacing or clearing it
 * through setActivity needs no listener work.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id. Clicks go to the bound activity.
 */
public class ActivityTranslateBindingImpl extends ActivityTranslateBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id take slots 3 to 6. Slots 1 and 2 are the tagged language layout and
        // translate button, and slot 0 is the root, hence the seven slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garrotix.mylibrary.R.id.et_content, 3);
        sViewsWithIds.put(com.garrotix.mylibrary.R.id.tv_result, 4);
        sViewsWithIds.put(com.garrotix.mylibrary.R.id.tv_from_language, 5);
        sViewsWithIds.put(com.garrotix.mylibrary.R.id.tv_to_language, 6);
    }
    @NonNull
    private final android.view.View languageLayout;
    @NonNull
    private final android.view.View translateButton;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ActivityTranslateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityTranslateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]);
        this.languageLayout = (android.view.View) bindings[1];
        this.translateButton = (android.view.View) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.languageLayout.setTag(null);
        this.translateButton.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 given here are the ones onClick switches on: 1 leads to
        // showDialog and 2 to translate.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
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
        // Only variable id 1, the activity, is accepted; any other id is refused with false.
        if (1 == variableId) {
            setActivity((com.garrotix.mylibrary.activity.TranslateActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.garrotix.mylibrary.activity.TranslateActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Bit 0x1 marks the activity as changed. executeBindings tests only 0x2, so this
            // rebind leaves the listeners as they are.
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
        // Listeners are set only after invalidateAll has run, and the constructor runs it, so they
        // go on during the first binding pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.languageLayout.setOnClickListener(mCallback1);
            this.translateButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.garrotix.mylibrary.activity.TranslateActivity activity = mActivity;
        // A click that comes before setActivity, or after it was set to null, is dropped.
        if (activity == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                activity.showDialog();
                break;
            case 2:
                activity.translate();
                break;
        }
    }
}
