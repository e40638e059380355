package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the loading status layout, built from its root views.
 */
public abstract class StatusLayoutLoadBinding extends androidx.databinding.ViewDataBinding {

    protected StatusLayoutLoadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
