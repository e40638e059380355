/*
 * New-user dialog with two image buttons. Confirm hands the root view and the dialog itself to the
 * listener without closing it. Close notifies the listener and then dismisses.
 */
package app.sign

import android.app.Dialog
import android.content.Context
import android.view.View
import base.BaseBindingDialog
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogSignNewUserLayoutBinding

class SignNewUserDialog(
    private val mContext: Context,
    private val listener: SignNewUserListener
) : BaseBindingDialog<DialogSignNewUserLayoutBinding>(mContext, R.layout.dialog_sign_new_user_layout) {
    /**
     * Taps outside do not close the dialog, while setCancelable(true) still lets the back key
     * cancel it.
     */
    init {
        setCanceledOnTouchOutside(false)
        setAnimationEnabled(false)
        setCancelable(true)
        setWidth(BaseBindingDialog.defaultWidth())
    }

    override fun initView() {
        binding.firstImageView.setOnClickListener(this::onConfirmClick)
        binding.secondImageView.setOnClickListener(this::onCloseClick)
    }

    private fun onConfirmClick(view: View) {
        // The dialog stays open here, and the listener can dismiss it through the dialog it is
        // passed.
        listener.onConfirm(binding.root, this)
    }

    private fun onCloseClick(view: View) {
        listener.onCancel()
        dismiss()
    }

    override fun initData() {}

    interface SignNewUserListener {
        fun onConfirm(view: View, dialog: Dialog)
        fun onCancel()
    }
}
