package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the transparent permission screen: only its root.
 */
public abstract class ActivityPermissionBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
