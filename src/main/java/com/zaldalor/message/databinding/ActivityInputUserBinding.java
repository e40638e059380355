/*
 * Holds the typed views and the bindable activity for the input-user layout. The subclass looks up
 * each view and passes it in, and the constructor only stores it. getActivity returns whatever
 * setActivity last stored, or null before that.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldalor.message.ui.activity.message.InputUserActivity;

public abstract class ActivityInputUserBinding extends ViewDataBinding {

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView cancelButton;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeTextView confirmButton;

    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeLinearLayout searchLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;

    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;

    @NonNull
    public final android.widget.TextView emptyHint;

    @Bindable
    protected InputUserActivity mActivity;

    protected ActivityInputUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.shapeview.ShapeTextView cancelButton
        , com.garrotix.mylibrary.shapeview.ShapeTextView confirmButton
        , com.garrotix.mylibrary.shapeview.ShapeLinearLayout searchLayout
        , androidx.recyclerview.widget.RecyclerView recycleView
        , com.garrotix.mylibrary.view.XAppTitleBar titleBar
        , android.widget.TextView emptyHint
    ) {
        // The base class keeps the root and the local field count. The view fields are assigned
        // after it, so each final field is set exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.searchLayout = searchLayout;
        this.recycleView = recycleView;
        this.titleBar = titleBar;
        this.emptyHint = emptyHint;
    }

    /**
     * The implementation stores the activity and asks for a rebind.
     */
    public abstract void setActivity(@Nullable InputUserActivity activity);

    @Nullable
    public InputUserActivity getActivity() {
        return mActivity;
    }
}
