package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the loading dialog: only its root.
 */
public abstract class DialogLoadingBinding extends androidx.databinding.ViewDataBinding {

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
