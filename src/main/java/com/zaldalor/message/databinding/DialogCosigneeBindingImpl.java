/*
 * Binds the dialog's price text from the consignee detail: mapBindings fills five slots, the root
 * in 0, the price view in 1 through its binding tag and the three id-mapped views in 2 to 4.
 * setConsigneeDetail stores the detail, sets dirty bit 0x1 and asks for a rebind, and
 * executeBindings writes the unlock price when that bit or the full-invalidate bit 0x2 is set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Finds the views by tag and id, binds the texts from consigneeDetail.
 */
public class DialogCosigneeBindingImpl extends DialogCosigneeBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 2 because slot 1 is taken by the price text, which is found by its
        // binding tag rather than by id.
        sViewsWithIds.put(com.zaldalor.message.R.id.recycle_view, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.close_icon, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.action_button, 4);
    }
    @NonNull
    private final android.widget.TextView priceText;
    private long mDirtyFlags = -1L;

    public DialogCosigneeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private DialogCosigneeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]);
        // Kept private because only executeBindings writes to it; the other views are public
        // fields of the base.
        this.priceText = (android.widget.TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        this.priceText.setTag(null);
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
        // Only this id reaches setConsigneeDetail, matching the id passed to
        // notifyPropertyChanged; other ids return false.
        if (2 == variableId) {
            setConsigneeDetail((com.zaldalor.message.ui.dto.consignee.ConsigneeDetailDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setConsigneeDetail(@Nullable com.zaldalor.message.ui.dto.consignee.ConsigneeDetailDto consigneeDetail) {
        this.mConsigneeDetail = consigneeDetail;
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
        com.zaldalor.message.ui.dto.consignee.ConsigneeDetailDto consigneeDetail = mConsigneeDetail;
        if ((dirtyFlags & 0x3L) != 0) {
            // Each null step yields null text: no detail, or a detail whose getInfo is null, both
            // clear priceText, and only a present info supplies getUnlock_price.
            TextViewBindingAdapter.setText(this.priceText, consigneeDetail == null ? null : consigneeDetail.getInfo() == null ? null : consigneeDetail.getInfo().getUnlock_price());
        }
    }
}
