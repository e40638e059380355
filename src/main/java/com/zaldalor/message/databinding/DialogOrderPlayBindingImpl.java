/*
 * Builds the order payment dialog binding. mapBindings fills a thirteen-slot array, with the root
 * in slot 0 and the views listed in the static id table in slots 1 to 12. The private constructor
 * casts each slot to its field type and hands it to the base class. The binding holds no data
 * variables; a dirty flag, guarded by the object's lock, only records whether a pass is pending
 * between invalidateAll and executeBindings.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Finds the views by tag and id.
 */
public class DialogOrderPlayBindingImpl extends DialogOrderPlayBinding {

    /**
     * Each id's slot number must equal the index cast for the same field in the private
     * constructor; a mismatch puts a view in the wrong field or fails the cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.agree_check_box, 1);
        sViewsWithIds.put(com.zaldalor.message.R.id.agree_icon, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.alipay_icon, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.wechat_icon, 4);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_xy, 5);
        sViewsWithIds.put(com.zaldalor.message.R.id.goods_name_text, 6);
        sViewsWithIds.put(com.zaldalor.message.R.id.price_text, 7);
        sViewsWithIds.put(com.zaldalor.message.R.id.time_text, 8);
        sViewsWithIds.put(com.zaldalor.message.R.id.validity_text, 9);
        sViewsWithIds.put(com.zaldalor.message.R.id.alipay_layout, 10);
        sViewsWithIds.put(com.zaldalor.message.R.id.wechat_layout, 11);
        sViewsWithIds.put(com.zaldalor.message.R.id.pay_button, 12);
    }
    private long mDirtyFlags = -1L;

    public DialogOrderPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 is one more than the largest slot, 12, so adding an id to the table means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogOrderPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout changes a view's class, for example if
        // the view at price_text is no longer a TextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]);
        ((View) bindings[0]).setTag(null);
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
        return true;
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
    }
}
