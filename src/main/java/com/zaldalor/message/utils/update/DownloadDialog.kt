/*
 * Non-cancelable dialog that shows download progress as a percentage and a bar, or an error text.
 * Its single button reports cancel to the listener, then closes the dialog. setProgress and
 * showError post their work to the title view's queue, so callers that are off the UI thread can
 * use them.
 */
package com.zaldalor.message.utils.update

import com.zaldalor.message.R

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import base.BaseBindingDialog
import com.zaldalor.message.databinding.DialogDownApkBinding

class DownloadDialog(
    private val mContext: Context,
    private val mListener: CancelListener
) : BaseBindingDialog<DialogDownApkBinding>(mContext, R.layout.dialog_down_apk) {


    interface CancelListener {
        fun onCancel()
    }

    override fun initView() {
        binding.actionButton.setOnClickListener { onCancelClick(it) }
        // Outside taps and Back do nothing; the dialog closes only from the button or at 100%.
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
    }

    override fun initData() {

    }


    // 点击取消：通知取消下载并关闭对话框
    private fun onCancelClick(view: View) {
        mListener.onCancel()
        dismiss()
    }

    private fun showErrorText() {
        binding.titleText.text = "下载错误，请取消后重试"
    }

    private fun updateProgress(progress: Int) {
        binding.titleText.text = "$progress%"
        binding.progressView.progress = progress
        // The dialog closes at exactly 100, whether or not the install starts.
        if (progress==100) dismiss()
    }

    fun showError() {
        binding.titleText.post(::showErrorText)
    }

    @SuppressLint("SetTextI18n")
    fun setProgress(progress: Int) {
         binding.titleText.post { updateProgress(progress) }
    }

}
