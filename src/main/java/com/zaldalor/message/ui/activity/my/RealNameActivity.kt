/*
 * Takes a name and an ID card number and sends them through SmsApi.verifyIdentity. On success it
 * shows a toast and closes. start opens the screen only when the stored user info has no card id.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import app.order.pay.SmsApi
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityRealNameBinding
import toast.ToastUtils
import user.UserManager

class RealNameActivity : AppBaseActivity<ActivityRealNameBinding>(R.layout.activity_real_name) {
    companion object {
        fun start(context: Context) {
            if (!UserManager.getUserInfo().isHasCardId) {
                val intent = Intent(context, RealNameActivity::class.java)
                context.startActivity(intent)
            }
        }
    }

    override fun initView() {
        binding.setActivity(this)
    }

    fun submitRealName() {
        val name = binding.secondEditText.text.toString()
        val idCard = binding.firstEditText.text.toString()
        // Only emptiness is checked, with the name checked first; the server's error message is
        // shown if verification fails.
        if (name.length == 0) ToastUtils.show("请输入名字")
        else if (idCard.length == 0) ToastUtils.show("请输入身份证号码")
        else SmsApi.verifyIdentity(this, name, idCard)
            .subscribe({
                ToastUtils.show("认证成功")
                finish()
            }) {
                ToastUtils.show(it.message)
            }
    }

    override fun initData() {
    }
}
