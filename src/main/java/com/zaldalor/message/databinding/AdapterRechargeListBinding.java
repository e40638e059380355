/*
 * Declares a recharge row binding with no public view fields and one bindable RechargeDto; the
 * subclass keeps the text views private and fills them from this variable, so callers supply data
 * only through setRecharge.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a recharge record row, whose texts come from its RechargeDto.
 */
public abstract class AdapterRechargeListBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.zaldalor.message.ui.dto.buy.RechargeDto mRecharge;

    protected AdapterRechargeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRecharge(@Nullable com.zaldalor.message.ui.dto.buy.RechargeDto recharge);

    @Nullable
    public com.zaldalor.message.ui.dto.buy.RechargeDto getRecharge() {
        return mRecharge;
    }
}
