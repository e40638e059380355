/*
 * Declares the register screen's public views and its bindable activity; the subclass maps the
 * views and implements setActivity. Of the seven views passed in, only loginButton also gets a
 * click listener from the subclass, and the other six have nothing bound to them there.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the register screen: the inputs, agreement row, send-code button and the
 * RegisterActivity.
 */
public abstract class ActivityRegisterBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvXy;
    @NonNull
    public final android.widget.TextView loginButton;
    @NonNull
    public final android.view.View bottomLayout;
    @NonNull
    public final android.widget.EditText usernameEdit;
    @NonNull
    public final android.widget.EditText codeEdit;
    @NonNull
    public final android.widget.EditText passwordEdit;
    @NonNull
    public final android.widget.ImageView avatarView;
    /**
     * Read by getActivity; the subclass also reads it when a click arrives.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.login.RegisterActivity mActivity;

    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvXy
        , android.widget.TextView loginButton
        , android.view.View bottomLayout
        , android.widget.EditText usernameEdit
        , android.widget.EditText codeEdit
        , android.widget.EditText passwordEdit
        , android.widget.ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvXy = tvXy;
        this.loginButton = loginButton;
        this.bottomLayout = bottomLayout;
        this.usernameEdit = usernameEdit;
        this.codeEdit = codeEdit;
        this.passwordEdit = passwordEdit;
        this.avatarView = avatarView;
    }

    /**
     * Implementations store the activity, flag it dirty and request a rebind.
     */
    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.login.RegisterActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.login.RegisterActivity getActivity() {
        return mActivity;
    }
}
