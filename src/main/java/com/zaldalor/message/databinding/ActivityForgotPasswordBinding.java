/*
 * Declares the typed view fields and the bindable activity reference for the forgot-password
 * layout. The subclass finds each view in the layout and passes it to the constructor, which
 * stores the views in the order given. Callers read the public final fields directly and set the
 * activity through setActivity, whose implementation decides how the views react to it.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.message.ui.activity.login.ForgotPasswordActivity;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView submitButton;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText phoneInput;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText codeInput;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText passwordInput;

    @NonNull
    public final android.widget.LinearLayout rootLayout;

    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView resetButton;

    @Bindable
    protected ForgotPasswordActivity mActivity;

    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.shapeview.ShapeTextView submitButton
        , com.garrotix.mylibrary.shapeview.ShapeEditText phoneInput
        , com.garrotix.mylibrary.shapeview.ShapeEditText codeInput
        , com.garrotix.mylibrary.shapeview.ShapeEditText passwordInput
        , android.widget.LinearLayout rootLayout
        , com.garrotix.mylibrary.view.XAppTitleBar titleBar
        , com.garrotix.mylibrary.shapeview.ShapeTextView resetButton
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // ActivityForgotPasswordBindingImpl passes 0, so there are none.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.passwordInput = passwordInput;
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.resetButton = resetButton;
    }

    /**
     * The implementation stores the activity, raises a dirty bit and asks for a rebind.
     */
    public abstract void setActivity(@Nullable ForgotPasswordActivity activity);

    @Nullable
    public ForgotPasswordActivity getActivity() {
        return mActivity;
    }
}
