/*
 * Gives typed handles to the withdraw layout's balance text, button and account field; the
 * subclass casts them from its mapped view array, and nothing else in this binding sets or reads
 * their contents.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the withdraw screen: balance, account input and the withdraw button.
 */
public abstract class ActivityWithdrawBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvBalance;
    /**
     * Held as a plain View, so only the View API is available without a cast.
     */
    @NonNull
    public final android.view.View btnWithdraw;
    @NonNull
    public final android.widget.EditText etAccount;

    protected ActivityWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBalance
        , android.view.View btnWithdraw
        , android.widget.EditText etAccount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBalance = tvBalance;
        this.btnWithdraw = btnWithdraw;
        this.etAccount = etAccount;
    }
}
