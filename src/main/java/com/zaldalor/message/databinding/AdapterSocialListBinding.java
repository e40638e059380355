/*
 * Holds typed references to eleven views of a social post row, from image and status views to a
 * media container and a nested RecyclerView, plus a bindable SocialListDto. A subclass fills the
 * view fields once through the constructor and implements setItem; getItem hands back whatever
 * item currently holds. Which views take data from item is decided by the subclass, not here.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for a social post row and its SocialListDto.
 */
public abstract class AdapterSocialListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView statusImageView;
    @NonNull
    public final com.garrotix.mylibrary.shapeview.ShapeLinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView statusNameText;
    @NonNull
    public final android.widget.TextView createdAtText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout videoView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView statusImgText;
    @NonNull
    public final android.widget.TextView socialAccountText;
    @NonNull
    public final android.widget.TextView socialAppNameText;
    /**
     * Nothing in this class assigns it; only subclass code writes it, and getItem returns it
     * unchanged, null included.
     */
    @Bindable
    protected com.zaldalor.message.ui.dto.tool.SocialListDto item;

    /**
     * Parameter order is fixed: six parameters share the TextView type, so a subclass that swaps
     * two of them still compiles and shows text in the wrong view.
     */
    protected AdapterSocialListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView statusImageView
        , com.garrotix.mylibrary.shapeview.ShapeLinearLayout rootLayout
        , android.widget.TextView statusNameText
        , android.widget.TextView createdAtText
        , androidx.constraintlayout.widget.ConstraintLayout videoView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView contentText
        , android.widget.TextView statusImgText
        , android.widget.TextView socialAccountText
        , android.widget.TextView socialAppNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.statusImageView = statusImageView;
        this.rootLayout = rootLayout;
        this.statusNameText = statusNameText;
        this.createdAtText = createdAtText;
        this.videoView = videoView;
        this.recyclerView = recyclerView;
        this.contentText = contentText;
        this.statusImgText = statusImgText;
        this.socialAccountText = socialAccountText;
        this.socialAppNameText = socialAppNameText;
    }

    /**
     * Subclasses decide how a new item is stored and when the views refresh.
     */
    public abstract void setItem(@Nullable com.zaldalor.message.ui.dto.tool.SocialListDto item);

    @Nullable
    public com.zaldalor.message.ui.dto.tool.SocialListDto getItem() {
        return item;
    }
}
