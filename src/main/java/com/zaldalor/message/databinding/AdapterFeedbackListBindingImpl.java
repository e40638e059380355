/*
 * Builds the feedback row binding and writes four texts from the bound DTO. The text views are
 * tagged in the layout, so mapBindings is called with no id map and places them in slots 1 to 4 by
 * tag, with the root at 0. setFeedback stores the DTO, marks bit 0x1 and requests a rebind;
 * executeBindings then copies type, content, reply and creation time into the views when either
 * dirty bit is set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Finds the views by tag and id, binds the texts from feedback.
 */
public class AdapterFeedbackListBindingImpl extends AdapterFeedbackListBinding {
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView replyText;
    @NonNull
    private final android.widget.TextView timeText;
    /**
     * Bit 0x1 marks a new feedback value and 0x2 a full rebind; the starting -1L is replaced in
     * the constructor by invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public AdapterFeedbackListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private AdapterFeedbackListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.typeText = (android.widget.TextView) bindings[1];
        this.contentText = (android.widget.TextView) bindings[2];
        this.replyText = (android.widget.TextView) bindings[3];
        this.timeText = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these views.
        this.typeText.setTag(null);
        this.contentText.setTag(null);
        this.replyText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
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
        if (2 == variableId) {
            setFeedback((com.zaldalor.message.ui.dto.my.FeedbackListDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFeedback(@Nullable com.zaldalor.message.ui.dto.my.FeedbackListDto feedback) {
        this.mFeedback = feedback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        // Read once into a local, so all four texts come from the same DTO even if setFeedback
        // runs meanwhile.
        com.zaldalor.message.ui.dto.my.FeedbackListDto feedback = mFeedback;
        // Mask 0x3 covers both bits: after construction the flags are 0x2, after setFeedback alone
        // 0x1, and either way the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null feedback each view gets null, so setFeedback(null) blanks the row
            // instead of leaving the previous texts.
            TextViewBindingAdapter.setText(this.typeText, feedback == null ? null : feedback.getType());
            TextViewBindingAdapter.setText(this.contentText, feedback == null ? null : feedback.getContent());
            TextViewBindingAdapter.setText(this.replyText, feedback == null ? null : feedback.getReply());
            TextViewBindingAdapter.setText(this.timeText, feedback == null ? null : feedback.getCreated_at());
        }
    }
}
