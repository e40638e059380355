/*
 * Declares the views and the fragment variable for the send page. A subclass constructor supplies
 * the content input, the count text, the time and recipient texts, the sign image and a button,
 * and each is stored in a final field. The subclass's setFragment fills mFragment, and getFragment
 * returns it. The subclass attaches its click handling to timeText, userText and sendButton and to
 * one view that it keeps for itself.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the send page: content input and count, time and recipients, red packet and
 * test button, and the SendFragment.
 */
public abstract class FragmentSendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView tvTextNum;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView userText;
    /**
     * The subclass only stores this view and never sets anything on it.
     */
    @NonNull
    public final android.widget.ImageView redSign;
    /**
     * In the subclass, clicks on this view go to sendTestSms.
     */
    @NonNull
    public final android.view.View sendButton;
    /**
     * Null until setFragment runs; the subclass's onClick reads it on each click.
     */
    @Bindable
    protected com.zaldalor.message.ui.fragment.home.SendFragment mFragment;

    protected FragmentSendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.TextView tvTextNum
        , android.widget.TextView timeText
        , android.widget.TextView userText
        , android.widget.ImageView redSign
        , android.view.View sendButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.tvTextNum = tvTextNum;
        this.timeText = timeText;
        this.userText = userText;
        this.redSign = redSign;
        this.sendButton = sendButton;
    }

    /**
     * Implementations store the fragment, mark it dirty and request a rebind.
     */
    public abstract void setFragment(@Nullable com.zaldalor.message.ui.fragment.home.SendFragment fragment);

    @Nullable
    public com.zaldalor.message.ui.fragment.home.SendFragment getFragment() {
        return mFragment;
    }
}
