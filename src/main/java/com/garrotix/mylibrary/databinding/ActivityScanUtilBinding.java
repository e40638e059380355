package com.garrotix.mylibrary.databinding;

import android.view.View;


/**
 * Binding of the scan helper screen: only its root.
 */
public abstract class ActivityScanUtilBinding extends androidx.databinding.ViewDataBinding {

    protected ActivityScanUtilBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
