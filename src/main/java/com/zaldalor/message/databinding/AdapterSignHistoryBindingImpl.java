/*
 * Fills a reward history row's type, amount and time texts from the RewardDto held by the base
 * class. A five-slot array gathers the root, three tagged text views in slots 1 to 3 and the
 * id-mapped icon in slot 4. setReward stores the item and raises bit 0x1, and executeBindings
 * copies and clears the flags under the object's lock before rewriting the texts.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Finds the views by tag and id, binds the texts from reward.
 */
public class AdapterSignHistoryBindingImpl extends AdapterSignHistoryBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The icon goes to slot 4, after the three tagged text views in slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.icon, 4);
    }
    @NonNull
    private final android.widget.TextView typeText;
    @NonNull
    private final android.widget.TextView amountText;
    @NonNull
    private final android.widget.TextView timeText;
    private long mDirtyFlags = -1L;

    public AdapterSignHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AdapterSignHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the icon is passed up as a public field; the text views stay private to this class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]);
        this.typeText = (android.widget.TextView) bindings[1];
        this.amountText = (android.widget.TextView) bindings[2];
        this.timeText = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Clears the lookup tags once the views are held in fields; the icon, found by id, is not
        // touched.
        this.typeText.setTag(null);
        this.amountText.setTag(null);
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
        // Ids other than 2 return false, so the caller can tell the variable is unknown here.
        if (2 == variableId) {
            setReward((com.zaldalor.message.ui.activity.tool.RewardDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setReward(@Nullable com.zaldalor.message.ui.activity.tool.RewardDto reward) {
        this.mReward = reward;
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
        com.zaldalor.message.ui.activity.tool.RewardDto reward = mReward;
        // 0x3 covers both the new-reward bit and the full-rebind bit; flags of 0 skip all three
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null reward sets each text to null, clearing the row.
            TextViewBindingAdapter.setText(this.typeText, reward == null ? null : reward.getReward_type());
            TextViewBindingAdapter.setText(this.amountText, reward == null ? null : reward.getReward_amount());
            TextViewBindingAdapter.setText(this.timeText, reward == null ? null : reward.getCreated_at());
        }
    }
}
