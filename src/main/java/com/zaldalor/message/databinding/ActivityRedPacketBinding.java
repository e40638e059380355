/*
 * Declares the red packet screen's public views and its two bindable values, the activity and a
 * RedDto, for the subclass to fill in. The subclass constructor passes the seven views in from its
 * mapped array. The abstract setters let it flag each value as changed and ask for a rebind, while
 * the getters return the stored fields.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the red packet screen: day grid, history, marquee, progress, buttons, the
 * ReadPackActivity and its RedDto.
 */
public abstract class ActivityRedPacketBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewHistory;
    @NonNull
    public final android.view.View ivBack;
    @NonNull
    public final android.view.View btnEarn;
    @NonNull
    public final android.view.View tvWithdraw;
    @NonNull
    public final com.stx.xmarqueeview.XMarqueeView messageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Kept so the subclass can forward clicks to it; read when a click arrives.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.tool.ReadPackActivity mActivity;
    /**
     * Source of the balance texts the subclass writes in executeBindings; it may be null, which
     * clears those texts.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.tool.RedDto mRedDto;

    protected ActivityRedPacketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.recyclerview.widget.RecyclerView recyclerViewHistory
        , android.view.View ivBack
        , android.view.View btnEarn
        , android.view.View tvWithdraw
        , com.stx.xmarqueeview.XMarqueeView messageView
        , android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.recyclerViewHistory = recyclerViewHistory;
        this.ivBack = ivBack;
        this.btnEarn = btnEarn;
        this.tvWithdraw = tvWithdraw;
        this.messageView = messageView;
        this.progressBar = progressBar;
    }

    /**
     * Implementations store the activity, flag it dirty and request a rebind.
     */
    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.tool.ReadPackActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.tool.ReadPackActivity getActivity() {
        return mActivity;
    }

    /**
     * Implementations record a dirty bit so the next executeBindings writes the new balance texts.
     */
    public abstract void setRedDto(@Nullable com.zaldalor.message.ui.activity.tool.RedDto redDto);

    @Nullable
    public com.zaldalor.message.ui.activity.tool.RedDto getRedDto() {
        return mRedDto;
    }
}
