/*
 * Dialog that shows the payment-agreement sentence with two buttons. The first button only closes
 * the dialog, and the second reports agreement to the listener and then closes it.
 */
package app.agreement

import android.content.Context
import android.view.View
import base.BaseBindingDialog
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogVerifyAgreementBinding

class VerifyAgreementDialog(
    mContext: Context,
    private val mListener: VerifyAgreementListener
) : BaseBindingDialog<DialogVerifyAgreementBinding>(mContext, R.layout.dialog_verify_agreement) {

    override fun initData() {}

    override fun initView() {
        binding.tvContent.setPaymentAgreementText()
        binding.firstButton.setOnClickListener(this::onDismissClick)
        binding.secondButton.setOnClickListener(this::onAgreeClick)
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

    /**
     * The listener runs before dismiss(), so its callback executes while the dialog is still
     * showing.
     */
    private fun onAgreeClick(view: View) {
        mListener.onAgree()
        dismiss()
    }

    interface VerifyAgreementListener {
        fun onAgree()
    }
}
