/*
 * Collects a name and a phone number, shows a toast and stays open while either is empty, and
 * otherwise passes both to the listener. The caller shows the dialog.
 */
package app.ui.dialog

import toast.ToastUtils
import android.content.Context
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogAddUserBinding
import util.setOnClick
import base.BaseBindingDialog

/**
 * 添加用户弹窗。
 *
 * 输入姓名和手机号，校验非空后通过回调交给外部处理添加逻辑。
 */
class AddUserDialog(
    context: Context,
    val listener: AddUserListener
) : BaseBindingDialog<DialogAddUserBinding>(context, R.layout.dialog_add_user) {

    override fun initView() {
    }

    override fun initListener() {
        binding.submitButton.setOnClick {
            val name = binding.nameInput.text.toString()
            val phone = binding.phoneInput.text.toString()
            if (name.isEmpty()) {
                ToastUtils.show("请输入名字")
            } else if (phone.isEmpty()) {
                ToastUtils.show("请输入手机号码")
            } else {
                // Both values are already read into locals, so the fields can be cleared before
                // the callback runs and the next opening starts empty. Only emptiness is checked,
                // so a lone space is accepted.
                dismiss()
                binding.nameInput.setText("")
                binding.phoneInput.setText("")
                listener.onAddUser(name, phone)
            }
        }
    }

    interface AddUserListener {
        fun onAddUser(name: String, phone: String)
    }
}
