/*
 * Connects the send layout to a SendFragment. The constructor collects eight views, passes six to
 * the base class, keeps a second button itself and creates four listeners numbered 1 to 4.
 * setFragment marks bit 0x1 and invalidateAll marks bit 0x2, and each requests a rebind. When bit
 * 0x2 is set, executeBindings attaches the four listeners. onClick then maps each listener's
 * number to one fragment method, using the fragment held at click time.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id. Clicks go to the bound fragment.
 */
public class FragmentSendBindingImpl extends FragmentSendBinding implements BindingClickListener.ClickCallback {

    /**
     * Slots 5, 6 and 7 come from these ids. Slots 0 to 4 (the root, userText, timeText, sendButton
     * and the extra button) are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.et_content, 5);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_text_num, 6);
        sViewsWithIds.put(com.zaldalor.message.R.id.red_sign, 7);
    }
    /**
     * Held only here, not in the base class; its clicks go to sendSms.
     */
    @NonNull
    private final android.view.View submitButton;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 marks a full invalidation. The starting all-ones
     * value is replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentSendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentSendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot order: slot 2 becomes
        // timeText and slot 1 becomes userText.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]);
        this.submitButton = (android.view.View) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Clears the tags on the four tagged views now that each is held in a field.
        this.timeText.setTag(null);
        this.userText.setTag(null);
        this.sendButton.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Numbers 1 to 4 are the source ids that the cases in onClick switch on.
        mCallback1 = new BindingClickListener(this, 1);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2; only 0x2 matters to executeBindings.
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
        // Accepts only id 3, which is also the id used in setFragment's notification.
        if (3 == variableId) {
            setFragment((com.zaldalor.message.ui.fragment.home.SendFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.zaldalor.message.ui.fragment.home.SendFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Sets only bit 0x1, so the listeners stay as they are; onClick looks up the new fragment
        // itself.
        notifyPropertyChanged(3);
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
            // Reading and clearing in one locked step keeps a concurrent setFragment from being
            // lost.
            mDirtyFlags = 0;
        }
        // For example, sendButton gets listener 1, so its click reaches case 1 and calls
        // sendTestSms.
        if ((dirtyFlags & 0x2L) != 0) {
            this.sendButton.setOnClickListener(mCallback1);
            this.submitButton.setOnClickListener(mCallback2);
            this.timeText.setOnClickListener(mCallback3);
            this.userText.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.zaldalor.message.ui.fragment.home.SendFragment fragment = mFragment;
        // No fragment means the click is dropped before any case runs.
        if (fragment == null) {
            return;
        }
        // A source id without a case does nothing.
        switch (sourceId) {
            case 1:
                fragment.sendTestSms();
                break;
            case 2:
                fragment.sendSms();
                break;
            case 3:
                fragment.openTimePicker();
                break;
            case 4:
                fragment.openContactPicker();
                break;
        }
    }
}
