package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the web view screen: only its root.
 */
public abstract class ActivityWebViewBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
