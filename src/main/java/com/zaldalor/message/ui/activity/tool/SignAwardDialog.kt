/*
 * Dialog whose close image dismisses it and whose firstLayout forwards a tap to the Listener
 * passed in; onConfirm does not dismiss the dialog, so the listener decides what follows, as
 * ReadPackActivity's does by calling toastNoMore.
 */
package com.zaldalor.message.ui.activity.tool

import android.content.Context
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogSignAwardLayoutBinding
import base.BaseBindingDialog

class SignAwardDialog(
    private val mContext : Context,
    private val listener: Listener
) :
    BaseBindingDialog<DialogSignAwardLayoutBinding>(mContext, R.layout.dialog_sign_award_layout) {

    override fun initView() {}

    override fun initListener() {
        getBinding().imageView.setOnClickListener {
            dismiss()
        }
        getBinding().firstLayout.setOnClickListener {
            listener.onConfirm()
        }
    }

    interface Listener{
        fun onConfirm()
    }

}
