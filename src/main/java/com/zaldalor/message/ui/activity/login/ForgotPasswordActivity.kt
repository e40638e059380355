/*
 * Screen for setting a new password by SMS, in one of two modes chosen by the "type" extra. In
 * mode 1 (forgot) the user types the phone; any other value gives reset mode, where the phone is
 * prefilled from the logged-in user and locked. Requesting a code goes through the captcha dialog,
 * then an SMS request with purpose "reset_pwd", then a 60-second countdown on the reset button.
 * resetPassword validates the three fields and closes the screen on success.
 */
package com.zaldalor.message.ui.activity.login

import android.content.Context
import android.content.Intent
import app.order.pay.SmsApi
import app.ui.dialog.CaptchaDialog
import toast.ToastUtils
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityForgotPasswordBinding
import com.zaldalor.message.utils.general.TimerUtils
import user.UserManager

class ForgotPasswordActivity : AppBaseActivity<ActivityForgotPasswordBinding>(R.layout.activity_forgot_password) {

    companion object {
        /**
         * Passes 1 for forgot mode; any other value opens reset mode.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, ForgotPasswordActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }

    fun getType(): Int {
        return typeLazy
    }

    /**
     * Read once on first access; a missing extra gives 1, so the default is forgot mode.
     */
    private val typeLazy by lazy {
        intent.getIntExtra("type", 1)
    }

    /**
     * The dialog is built on the first getCaptchaHelper call, and each captcha entered triggers a
     * new SMS request.
     */
    private val captchaHelperLazy = lazy {
        CaptchaDialog(this, object : CaptchaDialog.CaptchaListener {
            override fun onCaptchaEntered(captcha: String) {
                requestSmsCode(captcha)
            }
        })
    }

    override fun initData() {
    }

    private fun startCountdown() {
        var time = 60
        // Starting at 60, the first tick shows 59 and disables the button; once the count reaches
        // 0, the next tick restores the label, re-enables the button and cancels the timer.
        TimerUtils.schedule(1000L, "ForgotPasswordActivity") {
            if (time > 0) {
                time--
                binding.resetButton.text = "验证码($time)"
                binding.resetButton.isEnabled = false
            } else {
                binding.resetButton.text = "获取验证码"
                binding.resetButton.isEnabled = true
                TimerUtils.cancel("ForgotPasswordActivity")
            }
        }
    }

    override fun initView() {
        binding.setActivity(this)
        if (getType() == 1) {
            binding.titleBar.setTitleTxt("忘记密码")
        } else {
            binding.titleBar.setTitleTxt("重置密码")
            // In reset mode the phone comes from the stored user info and the field is disabled,
            // so the code and the reset go to that number.
            binding.codeInput.setText(UserManager.getUserInfo().mobile)
            binding.codeInput.isEnabled = false
        }
    }

    fun showCaptchaDialog() {
        // In this layout codeInput holds the phone number.
        val phone = binding.codeInput.text.toString()
        if (phone.length > 0) {
            getCaptchaHelper().showForPhone(phone)
        } else {
            ToastUtils.show("请输入手机号码")
        }
    }

    fun requestSmsCode(captcha: String) {
        val phone = binding.codeInput.text.toString()
        SmsApi.sendCaptcha(this, phone, captcha,"reset_pwd")
            .subscribe({ result ->
                ToastUtils.show("验证码发送成功")
                startCountdown()
            }, { error ->
                ToastUtils.show(error.message)
            })
    }

    /**
     * Reads the phone from codeInput and the SMS code from phoneInput, then checks phone, code and
     * password in that order.
     */
    fun resetPassword() {
        val phone = binding.codeInput.text.toString()
        val code = binding.phoneInput.text.toString()
        val password = binding.passwordInput.text.toString()

        if (phone.length == 0) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (code.length == 0) {
            ToastUtils.show("请输入验证码")
            return
        }
        if (password.length == 0) {
            ToastUtils.show("请输入新密码")
            return
        }

        // Finishes the screen only when the reset succeeds; on failure the error message is shown
        // and the fields stay as entered.
        SmsApi.resetPassword(this, phone, code, password)
            .subscribe({ result ->
                ToastUtils.show("重置成功")
                finish()
            }, { error ->
                ToastUtils.show(error.message)
            })
    }

    private fun getCaptchaHelper(): CaptchaDialog {
        return captchaHelperLazy.value
    }
}
