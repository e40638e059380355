package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the about screen: only its root.
 */
public abstract class ActivityAboutUsBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
