package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the time select dialog: only its root.
 */
public abstract class DialogTimeSelectBinding extends androidx.databinding.ViewDataBinding {

    protected DialogTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
