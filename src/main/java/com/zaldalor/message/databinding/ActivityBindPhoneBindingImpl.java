/*
 * Connects the bind-phone layout's send-code and submit buttons to the bound BindPhoneActivity.
 * The constructor fills six binding slots, passes the inputs and the send-code button up to the
 * base class, keeps the submit button itself, and builds one BindingClickListener per button.
 * executeBindings attaches the listeners when a full invalidation is pending.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id. Clicks go to the bound activity.
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three inputs are found by id and go into slots 3 to 5. Slot 1 (send-code button) and
        // slot 2 (submit button) are found by tag, and slot 0 is the root, which gives six slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.phone_input, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.code_input, 4);
        sViewsWithIds.put(com.zaldalor.message.R.id.password_input, 5);
    }
    @NonNull
    private final android.widget.TextView submitButton;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    private long mDirtyFlags = -1L;

    public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]);
        this.submitButton = (android.widget.TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        this.sendCodeButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 match onClick's cases: 1 calls showCaptchaDialog and 2 calls bindPhone.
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
        // Only variable id 1, the activity, is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.login.BindPhoneActivity) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.login.BindPhoneActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // Sets the activity bit. executeBindings tests only 0x2, so setting a new activity
            // reattaches nothing, and clicks still reach it because onClick reads mActivity when
            // it runs.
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
        // The 0x2 bit comes from invalidateAll, which the constructor calls, so the listeners go
        // on during the first binding pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendCodeButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.zaldalor.message.ui.activity.login.BindPhoneActivity activity = mActivity;
        // A click that comes before an activity is bound, or after null is set, does nothing.
        if (activity == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                activity.showCaptchaDialog();
                break;
            case 2:
                activity.bindPhone();
                break;
        }
    }
}
