/*
 * Exposes the scan layout's title bar and barcode view as final fields, which the subclass
 * constructor fills once from views it has already located. No binding variables are declared, so
 * screens work with these two views directly.
 */
package com.garrotix.mylibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Base binding for the scan screen: title bar and the zxing barcode view.
 */
public abstract class ActivityScanBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.garrotix.mylibrary.view.XAppTitleBar titleBar;
    @NonNull
    public final com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView;

    protected ActivityScanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garrotix.mylibrary.view.XAppTitleBar titleBar
        , com.journeyapps.barcodescanner.DecoratedBarcodeView barcodeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.barcodeView = barcodeView;
    }
}
