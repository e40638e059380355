/*
 * Declares the typed view fields and the bindable activity reference for the login layout: the
 * input fields, the register button, two card-and-icon groups, the title bar and several text
 * views. The subclass resolves each view from the layout and passes all fourteen to the
 * constructor, which stores them in parameter order. getActivity returns the last value
 * setActivity stored, or null before that.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.message.ui.activity.login.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView registerButton;

    @NonNull
    public final androidx.cardview.widget.CardView wechatCard;

    @NonNull
    public final androidx.cardview.widget.CardView qqCard;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText phoneInput;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeEditText passwordInput;

    @NonNull
    public final android.widget.ImageView wechatIcon;

    @NonNull
    public final android.widget.ImageView qqIcon;

    @NonNull
    public final android.widget.ImageView appIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.LinearLayout wechatLayout;

    @NonNull
    public final android.widget.LinearLayout qqLayout;

    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;

    @NonNull
    public final android.widget.TextView forgotPasswordText;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvXy;

    @Bindable
    protected LoginActivity mActivity;

    /**
     * The parameter order must match the casts the subclass passes. Several parameters share a
     * type, such as the two CardView, the three ImageView and the two LinearLayout values, so
     * swapping two of them would compile and silently bind the wrong views.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.shapeview.ShapeTextView registerButton
        , androidx.cardview.widget.CardView wechatCard
        , androidx.cardview.widget.CardView qqCard
        , com.garrotix.mylibrary.shapeview.ShapeEditText phoneInput
        , com.garrotix.mylibrary.shapeview.ShapeEditText passwordInput
        , android.widget.ImageView wechatIcon
        , android.widget.ImageView qqIcon
        , android.widget.ImageView appIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.LinearLayout wechatLayout
        , android.widget.LinearLayout qqLayout
        , com.garrotix.mylibrary.view.XAppTitleBar titleBar
        , android.widget.TextView forgotPasswordText
        , androidx.appcompat.widget.AppCompatTextView tvXy
    ) {
        // The base constructor runs first. Each final view field is then assigned once, so the
        // same view objects serve for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.registerButton = registerButton;
        this.wechatCard = wechatCard;
        this.qqCard = qqCard;
        this.phoneInput = phoneInput;
        this.passwordInput = passwordInput;
        this.wechatIcon = wechatIcon;
        this.qqIcon = qqIcon;
        this.appIcon = appIcon;
        this.rootLayout = rootLayout;
        this.wechatLayout = wechatLayout;
        this.qqLayout = qqLayout;
        this.titleBar = titleBar;
        this.forgotPasswordText = forgotPasswordText;
        this.tvXy = tvXy;
    }

    /**
     * The implementation stores the activity, raises a dirty bit and asks for a rebind.
     */
    public abstract void setActivity(@Nullable LoginActivity activity);

    @Nullable
    public LoginActivity getActivity() {
        return mActivity;
    }
}
