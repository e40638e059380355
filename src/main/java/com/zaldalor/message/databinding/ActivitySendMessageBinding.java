package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the send message screen: only its root.
 */
public abstract class ActivitySendMessageBinding extends androidx.databinding.ViewDataBinding {

    protected ActivitySendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
