package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the time dialog: only its root.
 */
public abstract class DialogTimeBinding extends androidx.databinding.ViewDataBinding {

    protected DialogTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
