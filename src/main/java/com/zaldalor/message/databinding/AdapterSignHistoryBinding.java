/*
 * Declares a reward history row binding whose only public view is the icon and whose texts are
 * driven by one bindable RewardDto; the subclass keeps the text views private and fills them from
 * it.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a reward history row, whose texts come from its RewardDto.
 */
public abstract class AdapterSignHistoryBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;
    /**
     * Null until setReward runs; getReward returns it as stored.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.tool.RewardDto mReward;

    protected AdapterSignHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    public abstract void setReward(@Nullable com.zaldalor.message.ui.activity.tool.RewardDto reward);

    @Nullable
    public com.zaldalor.message.ui.activity.tool.RewardDto getReward() {
        return mReward;
    }
}
