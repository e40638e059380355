/*
 * Screen where the user adds a phone number to their account. Tapping for a code checks the phone
 * field and shows a captcha dialog, and the captcha entered there goes to requestSmsCode. That
 * call requests an SMS with the "user_bind_mobile" purpose, and a success starts a 60-second
 * countdown on the send button. bindPhone checks all three fields and submits them, and the screen
 * closes when that succeeds.
 */
package com.zaldalor.message.ui.activity.login

import android.content.Context
import android.content.Intent
import app.order.pay.SmsApi
import app.ui.dialog.CaptchaDialog
import toast.ToastUtils
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityBindPhoneBinding
import com.zaldalor.message.utils.general.TimerUtils
import user.UserManager

class BindPhoneActivity: AppBaseActivity<ActivityBindPhoneBinding>(R.layout.activity_bind_phone) {

    companion object {
        /**
         * Opens the screen only when the current user info reports no mobile; otherwise the call
         * does nothing.
         */
        fun start(context: Context) {
            if (!UserManager.getUserInfo().isHasMobile()) {
                context.startActivity(Intent(context, BindPhoneActivity::class.java))
            }
        }

    }

    /**
     * Must stay declared above captchaHelper, because that delegate reads this Lazy while the
     * activity is being constructed.
     */
    private val captchaHelperLazy = lazy {
        CaptchaDialog(this, object : CaptchaDialog.CaptchaListener {
            override fun onCaptchaEntered(captcha: String) {
                requestSmsCode(captcha)
            }
        })
    }

    /**
     * Only an empty field is rejected; any other text, including spaces, opens the dialog.
     */
    fun showCaptchaDialog() {
        val phone = binding.phoneInput.text.toString()
        if (phone.isNotEmpty()) {
            captchaHelper.showForPhone(phone)
        } else {
            ToastUtils.show("请输入手机号码")
        }
    }

    private val captchaHelper: CaptchaDialog by captchaHelperLazy

    override fun initData() {
    }

    private fun startCountdown() {
        var time = 60
        // Ticks every 1000 ms and shows 59 first, then 0 on the 60th tick; the 61st tick restores
        // the label and cancels by the same tag that the reset screen's timer uses.
        TimerUtils.schedule(1000L, "ForgotPasswordActivity") {
            if (time > 0) {
                time--
                binding.sendCodeButton.text = "验证码($time)"
                binding.sendCodeButton.isEnabled = false
            } else {
                binding.sendCodeButton.text = "获取验证码"
                binding.sendCodeButton.isEnabled = true
                TimerUtils.cancel("ForgotPasswordActivity")
            }
        }
    }

    override fun initView() {
        binding.setActivity(this)
    }

    /**
     * Reads the phone field again when the captcha comes back, so an edit made while the dialog
     * was open is what gets sent.
     */
    fun requestSmsCode(captcha:String) {
        val phone = binding.phoneInput.text.toString()
        SmsApi.sendCaptcha(this, phone, captcha,"user_bind_mobile")
            .subscribe({ result ->
                ToastUtils.show("验证码发送成功")
                // The countdown starts only on success, so a failed send leaves the button
                // enabled.
                startCountdown()
            }, { error ->
                ToastUtils.show(error.message)
            })
    }

    /**
     * Fields are checked in order and the first empty one stops the call with its own prompt; a
     * filled phone with an empty code shows only the code prompt.
     */
    fun bindPhone() {
        val phone = binding.phoneInput.text.toString()
        val code = binding.codeInput.text.toString()
        val password = binding.passwordInput.text.toString()

        if (phone.isEmpty()) {
            ToastUtils.show("请输入手机号码")
            return
        }
        if (code.isEmpty()) {
            ToastUtils.show("请输入验证码")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.show("请输入手机登录密码")
            return
        }

        SmsApi.registerUser(this, phone, code, password)
            .subscribe({ result ->
                ToastUtils.show("绑定成功")
                finish()
            }, { error ->
                ToastUtils.show(error.message)
            })
    }
}
