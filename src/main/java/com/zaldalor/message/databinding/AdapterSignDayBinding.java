/*
 * Exposes a sign day cell's day text and status icon as public fields and holds one bindable
 * SignDayDto; the subclass supplies the views and implements setSignDay, while getSignDay returns
 * the stored value or null.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a sign day cell and its SignDayDto.
 */
public abstract class AdapterSignDayBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView dayView;
    @NonNull
    public final android.widget.ImageView statusIcon;
    @Bindable
    protected com.zaldalor.message.ui.activity.tool.SignDayDto mSignDay;

    protected AdapterSignDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dayView
        , android.widget.ImageView statusIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayView = dayView;
        this.statusIcon = statusIcon;
    }

    public abstract void setSignDay(@Nullable com.zaldalor.message.ui.activity.tool.SignDayDto signDay);

    @Nullable
    public com.zaldalor.message.ui.activity.tool.SignDayDto getSignDay() {
        return mSignDay;
    }
}
