/*
 * Keeps the problem type dialog's wheel picker and confirm view as final fields, set once from
 * views a subclass finds in the inflated layout; no data variables are declared.
 */
package com.zaldalor.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the problem type dialog: the wheel and the confirm button.
 */
public abstract class DialogSelectProblemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.contrarywind.view.WheelView wheelView;
    @NonNull
    public final android.view.View confirmButton;

    /**
     * The subclass casts slot 1 to WheelView before passing it here.
     */
    protected DialogSelectProblemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.contrarywind.view.WheelView wheelView
        , android.view.View confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wheelView = wheelView;
        this.confirmButton = confirmButton;
    }
}
