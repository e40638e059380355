/*
 * Holds the typed handles for the settings layout and the activity it calls back into; the
 * subclass supplies the mapped RecyclerView through the constructor and implements setActivity.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the settings screen: the list, the logout button and the SettingActivity.
 */
public abstract class ActivitySettingBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    /**
     * Written only by setActivity in the subclass; null until then, and getActivity returns it
     * unchanged.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.my.SettingActivity mActivity;

    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.my.SettingActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.my.SettingActivity getActivity() {
        return mActivity;
    }
}
