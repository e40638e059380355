package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the no-more-data list footer: only its root.
 */
public abstract class XAdapterNoMoreDataItemBinding extends androidx.databinding.ViewDataBinding {

    protected XAdapterNoMoreDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
