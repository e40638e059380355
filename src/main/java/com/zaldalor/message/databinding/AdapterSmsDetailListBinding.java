package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a recipient row of a send job, whose texts come from its SMSDetailDto.
 */
public abstract class AdapterSmsDetailListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.zaldalor.message.ui.dto.home.SMSDetailDto mDetail;

    protected AdapterSmsDetailListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDetail(@Nullable com.zaldalor.message.ui.dto.home.SMSDetailDto detail);

    @Nullable
    public com.zaldalor.message.ui.dto.home.SMSDetailDto getDetail() {
        return mDetail;
    }
}
