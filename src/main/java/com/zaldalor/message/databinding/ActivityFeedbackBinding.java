/*
 * Declares typed view references and a bindable FeedbackActivity for the feedback screen; a
 * subclass fills them in from the inflated layout. The constructor stores the three views after
 * the base ViewDataBinding is initialised. The subclass implements setActivity, and getActivity
 * returns the value last set, or null before any call.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the feedback screen: title bar, type text, content input and the
 * FeedbackActivity.
 */
public abstract class ActivityFeedbackBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final android.widget.TextView typeText;
    @NonNull
    public final android.widget.EditText editText;
    /**
     * Null until setActivity is called on the implementing subclass.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.my.FeedbackActivity mActivity;

    protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.view.XAppTitleBar titleBar
        , android.widget.TextView typeText
        , android.widget.EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.typeText = typeText;
        this.editText = editText;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.FeedbackActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.my.FeedbackActivity getActivity() {
        return mActivity;
    }
}
