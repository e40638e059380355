/*
 * Declares a send record row binding with the root layout as its one public view and a bindable
 * SendListDto; the subclass holds the text views privately and fills them from that item.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a send record row, whose texts come from its SendListDto.
 */
public abstract class AdapterSendListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View rootLayout;
    /**
     * Null until setSendItem runs; getSendItem returns this value as stored.
     */
    @Bindable
    protected com.zaldalor.message.ui.dto.send.SendListDto mSendItem;

    protected AdapterSendListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setSendItem(@Nullable com.zaldalor.message.ui.dto.send.SendListDto sendItem);

    @Nullable
    public com.zaldalor.message.ui.dto.send.SendListDto getSendItem() {
        return mSendItem;
    }
}
