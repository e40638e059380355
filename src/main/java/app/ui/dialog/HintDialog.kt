package app.ui.dialog

import android.content.Context
import android.view.View
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogHintBinding
import util.setOnClick
import base.BaseBindingDialog

/**
 * 通用提示弹窗。
 *
 * 根据不同场景显示普通消息、确认/取消或错误提示。
 */
class HintDialog(
    context: Context,
    val listener: HintListener
) : BaseBindingDialog<DialogHintBinding>(context, R.layout.dialog_hint) {

    /** The layout's heading, put back after an error heading. */
    private val heading = binding.messageText.text

    override fun initView() {
    }

    override fun initListener() {
        binding.titleButton.setOnClick {
            // The listener runs before dismiss, both here and for the confirm button.
            listener.cancel()
            dismiss()
        }
        binding.confirmButton.setOnClick {
            listener.ok()
            dismiss()
        }
    }

    /**
     * 显示通用消息，使用默认的取消/确定按钮文案。
     */
    fun showMessage(content: String) {
        binding.titleText.setText(content)
        // The heading, the cancel button and their labels are reset on every call.
        binding.messageText.setText(heading)
        binding.titleButton.visibility = View.VISIBLE
        binding.titleButton.setText("取消")
        binding.confirmButton.setText("确定")
        show()
    }

    /**
     * 显示确认操作。
     */
    fun showConfirm(content: String, ok: String, cancel: String) {
        binding.titleText.setText(content)
        binding.messageText.setText(heading)
        binding.titleButton.visibility = View.VISIBLE
        binding.titleButton.setText(cancel)
        binding.confirmButton.setText(ok)
        show()
    }

    /**
     * 显示错误提示；错误类弹窗没有取消按钮。
     */
    fun showError(content: String, ok: String) {
        binding.messageText.setText("错误提示")
        binding.titleText.setText(content)
        binding.confirmButton.setText(ok)
        // showMessage and showConfirm restore the hidden button and the heading.
        binding.titleButton.visibility = View.GONE
        show()
    }

    interface HintListener {
        fun cancel()
        fun ok()
    }
}
