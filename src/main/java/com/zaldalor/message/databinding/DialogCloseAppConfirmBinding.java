package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the close-app confirm dialog: only its root.
 */
public abstract class DialogCloseAppConfirmBinding extends androidx.databinding.ViewDataBinding {

    protected DialogCloseAppConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
