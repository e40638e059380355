package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the state status layout, built from its root views.
 */
public abstract class StatusLayoutStateBinding extends androidx.databinding.ViewDataBinding {

    protected StatusLayoutStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
