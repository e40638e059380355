/*
 * Holds twelve views of the my page as final fields, set once in the constructor, plus one
 * bindable MyFragment reference. The views are passed in by a subclass constructor. The fragment
 * reference starts null, is set through setFragment, whose body the implementing class supplies,
 * and is read through getFragment.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the my page: header views, counts, the menu list and the MyFragment.
 */
public abstract class FragmentMyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeConstraintLayout item;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeImageView avatarView;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeLinearLayout layoutHead;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleView;
    @NonNull
    public final android.widget.TextView tvAllTips;
    @NonNull
    public final android.widget.TextView setText;
    @NonNull
    public final android.widget.TextView nicknameView;
    @NonNull
    public final android.widget.TextView tvNowTips;
    @NonNull
    public final android.widget.TextView fansCountView;
    @NonNull
    public final android.widget.TextView followCountView;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvTitle;
    @Bindable
    protected com.zaldalor.message.ui.fragment.home.MyFragment fragment;

    /**
     * The eight TextView parameters share a type, so their order must match the subclass by hand;
     * a swap compiles and binds the wrong view.
     */
    protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.shapeview.ShapeConstraintLayout item
        , com.garrotix.mylibrary.shapeview.ShapeImageView avatarView
        , com.garrotix.mylibrary.shapeview.ShapeLinearLayout layoutHead
        , androidx.recyclerview.widget.RecyclerView recycleView
        , android.widget.TextView tvAllTips
        , android.widget.TextView setText
        , android.widget.TextView nicknameView
        , android.widget.TextView tvNowTips
        , android.widget.TextView fansCountView
        , android.widget.TextView followCountView
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.item = item;
        this.avatarView = avatarView;
        this.layoutHead = layoutHead;
        this.recycleView = recycleView;
        this.tvAllTips = tvAllTips;
        this.setText = setText;
        this.nicknameView = nicknameView;
        this.tvNowTips = tvNowTips;
        this.fansCountView = fansCountView;
        this.followCountView = followCountView;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null; how the value is stored and what rebinding follows is left to the implementing
     * class.
     */
    public abstract void setFragment(@Nullable com.zaldalor.message.ui.fragment.home.MyFragment fragment);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    @Nullable
    public com.zaldalor.message.ui.fragment.home.MyFragment getFragment() {
        return fragment;
    }
}
