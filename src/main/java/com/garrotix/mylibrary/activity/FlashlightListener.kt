package com.garrotix.mylibrary.activity

import com.journeyapps.barcodescanner.DecoratedBarcodeView

/** The scan page shows no torch state, so switching the torch changes nothing on it. */
class FlashlightListener : DecoratedBarcodeView.TorchListener {
    override fun onTorchOn() {}

    override fun onTorchOff() {}
}
