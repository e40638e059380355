/*
 * Holds the bindable FeedbackListDto for a feedback row and exposes no view handles; the subclass
 * implements setFeedback and fills its own private text views from it, while getFeedback returns
 * the last stored value or null.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a feedback row, whose texts come from its FeedbackListDto.
 */
public abstract class AdapterFeedbackListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.zaldalor.message.ui.dto.my.FeedbackListDto mFeedback;

    protected AdapterFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setFeedback(@Nullable com.zaldalor.message.ui.dto.my.FeedbackListDto feedback);

    @Nullable
    public com.zaldalor.message.ui.dto.my.FeedbackListDto getFeedback() {
        return mFeedback;
    }
}
