/*
 * Holds the bind-phone layout's phone, code and password inputs and its send-code button as final
 * fields, set once by the subclass constructor, plus the BindPhoneActivity that clicks are sent
 * to. The subclass implements setActivity, which stores that reference and schedules a rebind.
 * getActivity just returns the field, which is null until set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the bind-phone screen: the three inputs, the send-code button and the
 * BindPhoneActivity.
 */
public abstract class ActivityBindPhoneBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText phoneInput;
    @NonNull
    public final android.widget.EditText codeInput;
    @NonNull
    public final android.widget.EditText passwordInput;
    @NonNull
    public final android.widget.TextView sendCodeButton;
    /**
     * Protected so the subclass's setter and click handler can read it directly instead of going
     * through getActivity.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.login.BindPhoneActivity mActivity;

    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText phoneInput
        , android.widget.EditText codeInput
        , android.widget.EditText passwordInput
        , android.widget.TextView sendCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.sendCodeButton = sendCodeButton;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.login.BindPhoneActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.login.BindPhoneActivity getActivity() {
        return mActivity;
    }
}
