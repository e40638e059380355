/*
 * Abstract binding for the contacts screen. It exposes four views as public final fields, set once
 * by the constructor, and declares the contacts variable that the subclass stores. Callers reach
 * the views through these fields and pass the fragment in through setContacts.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotix.mylibrary.shapeview.ShapeEditText;
import com.garrotix.mylibrary.shapeview.ShapeTextView;
import com.garrotix.mylibrary.view.XAppTitleView;
import com.zaldalor.message.ui.fragment.home.ContactsFragment;

public abstract class FragmentContactsBinding extends ViewDataBinding {


    @NonNull
    public final ShapeEditText searchEditText;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final XAppTitleView titleView;

    /**
     * Holds the fragment passed to setContacts, and is null until then.
     */
    @Bindable
    protected ContactsFragment contacts;

    @NonNull
    public final ShapeTextView actionText;

    /**
     * The view arguments are stored exactly as given, with no null check. A subclass must pass
     * them in this parameter order.
     */
    protected FragmentContactsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeEditText searchEditText, RecyclerView recycleView, XAppTitleView titleView
        , ShapeTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
        this.recycleView = recycleView;
        this.titleView = titleView;
        this.actionText = actionText;
    }

    public abstract void setContacts(@Nullable ContactsFragment contacts);
}
