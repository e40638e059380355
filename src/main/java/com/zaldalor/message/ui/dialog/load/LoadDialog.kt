/*
 * Wraps the dialog_loading layout in a binding dialog with empty view and data setup.
 */
package com.zaldalor.message.ui.dialog.load

import android.content.Context
import base.BaseBindingDialog
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogLoadingBinding

class LoadDialog(context: Context) :
    BaseBindingDialog<DialogLoadingBinding>(context, R.layout.dialog_loading) {
    /**
     * The back key and outside taps cannot cancel it, so callers must dismiss it themselves.
     */
    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun initView() {

    }

    override fun initData() {

    }
}
