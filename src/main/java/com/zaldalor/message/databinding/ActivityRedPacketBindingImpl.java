/*
 * Builds the red packet screen's binding, writes the balance and the balance message from the
 * bound RedDto into two text views, and sends clicks on the rule view to the bound activity. Views
 * come from mapBindings: the root and three views by tag, and the other seven through the id
 * table. Setters OR a bit into mDirtyFlags and request a rebind. executeBindings takes and clears
 * the flags under the lock, then applies only the parts whose bits are set.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.BindingClickListener;

/**
 * Finds the views by tag and id, binds the balance texts from redDto. Clicks go to the bound activity.
 */
public class ActivityRedPacketBindingImpl extends ActivityRedPacketBinding implements BindingClickListener.ClickCallback {

    /**
     * Maps seven view ids to slots 4 to 10 of the mapped array, matching the casts passed to the
     * base constructor; slots 0 to 3 are the root and the three views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zaldalor.message.R.id.recycler_view, 4);
        sViewsWithIds.put(com.zaldalor.message.R.id.recycler_view_history, 5);
        sViewsWithIds.put(com.zaldalor.message.R.id.iv_back, 6);
        sViewsWithIds.put(com.zaldalor.message.R.id.btn_earn, 7);
        sViewsWithIds.put(com.zaldalor.message.R.id.tv_withdraw, 8);
        sViewsWithIds.put(com.zaldalor.message.R.id.message_view, 9);
        sViewsWithIds.put(com.zaldalor.message.R.id.progress_bar, 10);
    }
    @NonNull
    private final android.widget.TextView balanceText;
    @NonNull
    private final android.widget.TextView balanceMsgText;
    @NonNull
    private final android.view.View ruleText;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 activity changed, 0x2 full rebind, 0x4 redDto changed. All bits are set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10; each cast below depends on its slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.stx.xmarqueeview.XMarqueeView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]);
        this.balanceText = (android.widget.TextView) bindings[1];
        this.balanceMsgText = (android.widget.TextView) bindings[2];
        this.ruleText = (android.view.View) bindings[3];
        ((View) bindings[0]).setTag(null);
        this.balanceText.setTag(null);
        this.balanceMsgText.setTag(null);
        this.ruleText.setTag(null);
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 is enough, because every check in executeBindings includes that
            // bit.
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
        if (1 == variableId) {
            setActivity((com.zaldalor.message.ui.activity.tool.ReadPackActivity) variable);
            return true;
        }
        if (2 == variableId) {
            setRedDto((com.zaldalor.message.ui.activity.tool.RedDto) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.zaldalor.message.ui.activity.tool.ReadPackActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setRedDto(@Nullable com.zaldalor.message.ui.activity.tool.RedDto redDto) {
        this.mRedDto = redDto;
        synchronized (this) {
            // Bit 0x4 falls inside the 0x6 mask, so a new RedDto rewrites both texts on the next
            // pass.
            mDirtyFlags |= 0x4L;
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
        com.zaldalor.message.ui.activity.tool.RedDto redDto = mRedDto;
        // Mask 0x6 means redDto changed or full rebind. For example, flags of 0x1 after only
        // setActivity give 0x1 & 0x6 = 0, so the texts are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null RedDto writes null to both texts.
            TextViewBindingAdapter.setText(this.balanceText, redDto == null ? null : redDto.getBalance());
            TextViewBindingAdapter.setText(this.balanceMsgText, redDto == null ? null : redDto.getBalance_msg());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Attached only on a full rebind; the listener needs no rebind when the activity
            // changes.
            this.ruleText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        com.zaldalor.message.ui.activity.tool.ReadPackActivity activity = mActivity;
        // Clicks are ignored until an activity is bound.
        if (activity == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                activity.openWebPage();
                break;
        }
    }
}
