package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the photo view screen: only its root.
 */
public abstract class ActivityPhotoViewBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityPhotoViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
