/*
 * Builds the register screen's binding and routes two clicks to the bound activity: loginButton to
 * requestCaptcha and the private submit view to submitRegistration. The constructor maps nine
 * views, passes seven to the base class, makes two listeners with source ids 1 and 2, and marks
 * everything dirty; the first executeBindings then attaches both. The activity is looked up on
 * each click, so it can be set or replaced after the listeners are attached.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id. Clicks go to the bound activity.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements BindingClickListener.ClickCallback {

    /**
     * Six ids map to slots 3 to 8; slots 0, 1 and 2 (root, loginButton, submit view) are found by
     * tag, and only those have their tags cleared below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_xy, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.bottom_layout, 4);
        sViewsWithIds.put(com.zaldalor.message.R.id.username_edit, 5);
        sViewsWithIds.put(com.zaldalor.message.R.id.code_edit, 6);
        sViewsWithIds.put(com.zaldalor.message.R.id.password_edit, 7);
        sViewsWithIds.put(com.zaldalor.message.R.id.avatar_view, 8);
    }
    @NonNull
    private final android.view.View submitButton;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: tvXy is slot 3 but loginButton is slot 1, so
        // each cast must keep its slot when views are added.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[8]);
        this.submitButton = (android.view.View) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.loginButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 here must match the cases in onClick.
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
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.login.RegisterActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.login.RegisterActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // The activity bit is not tested in executeBindings, since the listeners call whatever
            // activity is current at click time.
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
        // Both listeners are attached together, and only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.loginButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.zaldalor.message.ui.activity.login.RegisterActivity activity = mActivity;
        if (activity == null) {
            return;
        }
        // Any other source id matches no case and does nothing.
        switch (sourceId) {
            case 1:
                activity.requestCaptcha();
                break;
            case 2:
                activity.submitRegistration();
                break;
        }
    }
}
