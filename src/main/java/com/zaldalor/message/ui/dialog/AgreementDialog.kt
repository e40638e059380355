/*
 * Shows a modal consent dialog with clickable links to the service agreement and privacy policy,
 * then reports the user's choice through an optional OnAgreementListener. The dialog can be closed
 * only by its two buttons. Agreeing notifies the listener and dismisses; refusing notifies,
 * dismisses and then calls AppManager.finishAll().
 */
package com.zaldalor.message.ui.dialog

import route.AccountManager
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import manager.AppManager
import base.BaseBindingDialog
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogAgreementBinding
import com.zaldalor.message.utils.general.SpanUtils
import util.setOnClick

class AgreementDialog(context: Context) :
    BaseBindingDialog<DialogAgreementBinding>(context, R.layout.dialog_agreement) {
    var listener: OnAgreementListener? = null
    override fun initData() {}

    override fun initView() {
        // Both flags are off so neither an outside touch nor the back key dismisses the dialog
        // without a choice.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val binding = getBinding()
        SpanUtils.with(binding.contentText)
            .append("感谢您对本公司的支持！本公司非常重视您的个人信息和隐私保护。为了更好的保障您的个人权益,请在使用我们的产品前,请务必审慎阅读")
            .append("《用户协议》").setClickSpan(object :ClickableSpan(){
                // Draws the link in the app blue without an underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context,R.color.color_089BFF)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // The string key selects which agreement AccountManager opens; the privacy
                    // link below passes PrivacyAgreement.
                    AccountManager.openAgreement(context, "ServiceAgreement")
                }

            })
            .append("和").append("《隐私政策》").setClickSpan(object :ClickableSpan(){
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ContextCompat.getColor(context,R.color.color_089BFF)
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    AccountManager.openAgreement(context, "PrivacyAgreement")
                }

            })
            .append("内的所有条款,您点击“同意”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容,请点击“同意”,开始使用我们的产品和服务。")
            .create()
        binding.agreeButton.setOnClick {
            // The listener is nullable, so with none set the button still dismisses the dialog;
            // the callback runs before dismiss.
            listener?.onAgree()
            dismiss()
        }
        binding.refuseButton.setOnClick {
            listener?.onRefuse()
            dismiss()
            AppManager.finishAll()
        }
    }

    interface OnAgreementListener {
        /** 同意  */
        fun onAgree()

        /** 拒绝并退出  */
        fun onRefuse()
    }
}
