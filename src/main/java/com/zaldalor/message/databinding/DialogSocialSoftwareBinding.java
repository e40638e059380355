package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the social software dialog: only its root.
 */
public abstract class DialogSocialSoftwareBinding extends androidx.databinding.ViewDataBinding {

    protected DialogSocialSoftwareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
