/*
 * Declares the contact picker's public list and submitButton views and its bindable activity,
 * leaving setActivity to the subclass. Both views come from the subclass's mapped array;
 * submitButton is a different view from the confirm view that gets the subclass's click listener.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the contact picker: the list, the permission button and the SelectUserActivity.
 */
public abstract class ActivitySelectUserBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.view.View submitButton;
    /**
     * Read back by getActivity, and by the subclass when a click arrives.
     */
    @Bindable
    protected com.zaldalor.message.ui.activity.message.SelectUserActivity mActivity;

    protected ActivitySelectUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.view.View submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleView = recycleView;
        this.submitButton = submitButton;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.message.SelectUserActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.message.SelectUserActivity getActivity() {
        return mActivity;
    }
}
