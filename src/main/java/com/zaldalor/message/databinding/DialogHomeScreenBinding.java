package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the home screen dialog: only its root.
 */
public abstract class DialogHomeScreenBinding extends androidx.databinding.ViewDataBinding {

    protected DialogHomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
