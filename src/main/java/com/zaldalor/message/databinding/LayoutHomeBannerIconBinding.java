package com.zaldalor.message.databinding;

import android.view.View;


/**
 * Binding of the home banner icon layout: only its root.
 */
public abstract class LayoutHomeBannerIconBinding extends androidx.databinding.ViewDataBinding {

    protected LayoutHomeBannerIconBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
