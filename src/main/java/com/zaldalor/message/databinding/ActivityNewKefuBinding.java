package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the customer service screen; ActivityNewKeFu finds its views itself: only its root.
 */
public abstract class ActivityNewKefuBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityNewKefuBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
