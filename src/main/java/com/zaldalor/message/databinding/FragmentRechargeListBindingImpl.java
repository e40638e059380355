/*
 * Connects the recharge list layout to a RechargeListFragment. The constructor collects five views
 * into an array, passes the root layout, list and refresh layout to the base class, and keeps the
 * button itself. setVariable and setFragment store the fragment, mark bit 0x1 dirty and ask for a
 * rebind, while invalidateAll marks bit 0x2. executeBindings attaches the click listener only when
 * bit 0x2 is set, and onClick forwards each click to whichever fragment is held at that moment.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id. Clicks go to the bound fragment.
 */
public class FragmentRechargeListBindingImpl extends FragmentRechargeListBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps layout ids to slots in the bindings array: 2 for root_layout, 3 for recycler_view and 4
     * for refresh_layout. Slots 0 and 1, the root and the button, are filled from their tags
     * instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.root_layout, 2);
        sViewsWithIds.put(com.zaldalor.message.R.id.recycler_view, 3);
        sViewsWithIds.put(com.zaldalor.message.R.id.refresh_layout, 4);
    }
    @NonNull
    private final android.view.View buyButton;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bit 0x1 means a new fragment and bit 0x2 means a full invalidation. The field starts with
     * every bit set, but the constructor's invalidateAll overwrites it with 0x2 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentRechargeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates five slots, indices 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentRechargeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.garrotix.mylibrary.view.XSmartRefreshLayout) bindings[4]);
        this.buyButton = (android.view.View) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Clears the tag that let mapBindings find the button; setRootTag then attaches this
        // binding to the root view.
        this.buyButton.setTag(null);
        setRootTag(root);
        // Source id 1 ties this listener to case 1 in onClick.
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 is replaced; executeBindings only tests
            // 0x2, so nothing is lost.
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
        // Only id 3, the same id setFragment reports through notifyPropertyChanged, is accepted;
        // any other id returns false.
        if (3 == variableId) {
            setFragment((com.zaldalor.message.ui.fragment.rechargelist.RechargeListFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.zaldalor.message.ui.fragment.rechargelist.RechargeListFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Sets only bit 0x1, so the next pass does not reattach the listener; none is needed,
        // because onClick reads the fragment when the click happens.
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
            // Copies and clears the flags in one locked step, so a setFragment call made during a
            // rebind leaves bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, flags of 0x3 after construction followed by setFragment include 0x2, so the
        // listener is attached; flags of 0x1 alone skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buyButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.zaldalor.message.ui.fragment.rechargelist.RechargeListFragment fragment = this.fragment;
        // Clicks that arrive before a fragment is bound, or after it is set to null, do nothing.
        if (fragment == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                fragment.switchToVipTab();
                break;
        }
    }
}
