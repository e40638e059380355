/*
 * Abstract binding for the pass-message screen. It holds eight views as public final fields,
 * assigned once by the constructor, plus the @Bindable fragment. Callers reach the title and
 * content edit texts, cover image, recycler, submit text and three labels through these fields.
 * setFragment is left to the subclass, which decides whether setting it triggers a rebind.
 */
package com.zaldalor.message.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrotix.mylibrary.shapeview.ShapeEditText;
import com.garrotix.mylibrary.shapeview.ShapeTextView;
import com.zaldalor.message.ui.fragment.home.PassMessageFragment;
import com.zaldalor.message.view.RatioImageView;

public abstract class FragmentPassMessageBinding extends ViewDataBinding {


    @NonNull
    public final ShapeEditText contentEditText;

    @NonNull
    public final ShapeEditText titleEditText;

    @NonNull
    public final RatioImageView coverImage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ShapeTextView submitText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView typeText;

    /**
     * Null until setFragment is called. The subclass reads it when handling clicks.
     */
    @Bindable
    protected PassMessageFragment fragment;

    /**
     * Each argument is stored in declared order with no null check. A subclass whose casts are
     * listed in a different order would put views into the wrong fields.
     */
    protected FragmentPassMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeEditText contentEditText, ShapeEditText titleEditText, RatioImageView coverImage
        , RecyclerView recyclerView, ShapeTextView submitText, TextView timeText, TextView nameText
        , TextView typeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentEditText = contentEditText;
        this.titleEditText = titleEditText;
        this.coverImage = coverImage;
        this.recyclerView = recyclerView;
        this.submitText = submitText;
        this.timeText = timeText;
        this.nameText = nameText;
        this.typeText = typeText;
    }

    public abstract void setFragment(@Nullable PassMessageFragment fragment);
}
