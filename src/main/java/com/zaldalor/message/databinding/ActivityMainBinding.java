/*
 * Exposes the main screen's four tab icons, four tab labels, the root and tab bar layouts and the
 * ViewPager2 as final references, plus a bindable MainActivity. The constructor only stores what
 * the implementing subclass casts from its mapped views, so the parameter order must match the
 * subclass's argument order exactly. Swapping two ImageView parameters would still compile, but
 * each field would then hold the other tab's icon. setActivity is left to the subclass, and
 * getActivity returns the stored activity or null.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * Base binding for the main screen: tab icons and texts, the tab bar and the page ViewPager2.
 */
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivDiscover;
    @NonNull
    public final android.widget.ImageView ivHome;
    @NonNull
    public final android.widget.ImageView ivMy;
    @NonNull
    public final android.widget.ImageView ivRights;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvDiscover;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvMy;
    @NonNull
    public final android.widget.TextView tvRights;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @Bindable
    protected com.zaldalor.message.ui.activity.main.MainActivity activity;

    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivDiscover
        , android.widget.ImageView ivHome
        , android.widget.ImageView ivMy
        , android.widget.ImageView ivRights
        , android.widget.LinearLayout rootLayout
        , android.widget.LinearLayout tabLayout
        , android.widget.TextView tvDiscover
        , android.widget.TextView tvHome
        , android.widget.TextView tvMy
        , android.widget.TextView tvRights
        , androidx.viewpager2.widget.ViewPager2 viewPager) {
        // Base initialisation runs first, as Java requires, before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDiscover = ivDiscover;
        this.ivHome = ivHome;
        this.ivMy = ivMy;
        this.ivRights = ivRights;
        this.rootLayout = rootLayout;
        this.tabLayout = tabLayout;
        this.tvDiscover = tvDiscover;
        this.tvHome = tvHome;
        this.tvMy = tvMy;
        this.tvRights = tvRights;
        this.viewPager = viewPager;
    }

    public abstract void setActivity(@Nullable com.zaldalor.message.ui.activity.main.MainActivity activity);

    @Nullable
    public com.zaldalor.message.ui.activity.main.MainActivity getActivity() {
        return activity;
    }
}
