package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the update dialog: only its root.
 */
public abstract class DialogUpdateBinding extends androidx.databinding.ViewDataBinding {

    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
