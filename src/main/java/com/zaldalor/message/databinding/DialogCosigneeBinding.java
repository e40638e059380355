/*
 * Holds typed references to the dialog's list, close and action views and a bindable
 * ConsigneeDetailDto; subclasses fill the views through the constructor and implement
 * setConsigneeDetail, and getConsigneeDetail returns the stored detail, null included.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the consignee dialog: price buttons list, close and unlock views, and the
 * detail shown.
 */
public abstract class DialogCosigneeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.view.View closeIcon;
    @NonNull
    public final android.view.View actionButton;
    /**
     * Assigned only by subclass code; this class never writes it.
     */
    @Bindable
    protected com.zaldalor.message.ui.dto.consignee.ConsigneeDetailDto mConsigneeDetail;

    /**
     * A subclass must pass the RecyclerView, then the close view, then the action view, since the
     * last two share the View type.
     */
    protected DialogCosigneeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.view.View closeIcon
        , android.view.View actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.closeIcon = closeIcon;
        this.actionButton = actionButton;
    }

    public abstract void setConsigneeDetail(@Nullable com.zaldalor.message.ui.dto.consignee.ConsigneeDetailDto consigneeDetail);

    @Nullable
    public com.zaldalor.message.ui.dto.consignee.ConsigneeDetailDto getConsigneeDetail() {
        return mConsigneeDetail;
    }
}
