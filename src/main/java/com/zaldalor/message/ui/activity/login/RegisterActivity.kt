/*
 * Registers a new account by phone number, captcha and password. requestCaptcha checks the phone
 * and opens a CaptchaDialog, and the captcha typed there goes to submitCaptcha. submitCaptcha asks
 * SmsApi for a registration code and, on success, starts a 60-second countdown on loginButton.
 * submitRegistration checks consent and the three fields, then calls SmsApi.registerShop. On
 * success it posts the phone and password to RegisterLiveData, where LoginActivity picks them up,
 * and closes. The countdown runs under the timer key "RegisterActivity" and is cancelled when the
 * page closes.
 */
package com.zaldalor.message.ui.activity.login

import common.BitmapLoader
import toast.ToastUtils
import android.content.Context
import android.content.Intent
import android.view.View
import app.order.pay.SmsApi
import app.ui.dialog.CaptchaDialog
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityRegisterBinding
import com.zaldalor.message.livedata.RegisterLiveData
import com.zaldalor.message.ui.dto.user.RegisterDto
import com.zaldalor.message.utils.general.TimerUtils
import util.PermissionChecker

class RegisterActivity: AppBaseActivity<ActivityRegisterBinding>(R.layout.activity_register){

    /**
     * 请求数据
     */
    override fun initData() {

    }

    /**
     * 页面初始化
     */
    override fun initView() {
        binding.activity = this

        BitmapLoader.bind(binding.tvXy)

        binding.bottomLayout.setOnClickListener { toggleAgreement(it) }
    }

    /**
     * Built on first use by requestCaptcha and reused afterwards; the captcha entered in the
     * dialog is forwarded to submitCaptcha.
     */
    private val captchaSender by lazy {
        CaptchaDialog(
            this,
            object : CaptchaDialog.CaptchaListener {
                override fun onCaptchaEntered(captcha: String) {
                    submitCaptcha(captcha)
                }
            }
        )
    }

    fun requestCaptcha() {
        // The phone number is read from passwordEdit, and the dialog opens only if
        // PermissionChecker.isPhoneNumber accepts it.
        val phone = binding.passwordEdit.text.toString()

        if (PermissionChecker.isPhoneNumber(phone)) {
            captchaSender.showForPhone(phone)
        } else {
            ToastUtils.show("请输入手机号码")
        }
    }

    fun submitCaptcha(captcha : String) {
        // The phone is read again when the captcha is submitted, so it is whatever passwordEdit
        // holds at that moment.
        val phone = binding.passwordEdit.text.toString()

        // The "reg" type asks for a registration code; on failure CaptchaErrorHandler shows the
        // message and no countdown starts.
        SmsApi
            .sendCaptcha(this, phone, captcha, "reg")
            .subscribe(
                {
                    ToastUtils.show("验证码发送成功")

                    startCountdown()
                },
                CaptchaErrorHandler
            )
    }

    fun submitRegistration() {
        // Fields as read here: passwordEdit holds the phone, usernameEdit the captcha and codeEdit
        // the password.
        val phone = binding.passwordEdit.text.toString()
        val authCode = binding.usernameEdit.text.toString()
        val password = binding.codeEdit.text.toString()

        // Consent is checked first, then phone, captcha and password, stopping at the first empty
        // one.
        if (binding.bottomLayout.isSelected) {
            if (phone.isEmpty()) {
                ToastUtils.show("请输入手机号码")
            }else if (authCode.isEmpty()) {
                ToastUtils.show("请输入验证码")
            }else if(password.isEmpty()) {
                ToastUtils.show("请输入登陆密码")
            }else {

                SmsApi
                    .registerShop(this, phone, authCode, password)
                    .subscribe(
                        {
                            ToastUtils.show("注册成功")

                            // LoginActivity observes this value and logs in with the same phone
                            // and password.
                            RegisterLiveData.getInstance().value = RegisterDto(phone, password)

                            finish()
                        },
                        RegisterErrorHandler
                    )
            }
        }else {
            ToastUtils.show("請先同意協議")
        }
    }

    private fun toggleAgreement(view : View) {
        binding.bottomLayout.isSelected = !binding.bottomLayout.isSelected

        if (binding.bottomLayout.isSelected) {
            binding.avatarView.setImageResource(R.mipmap.icon_check)

        }else {
            binding.avatarView.setImageResource(R.mipmap.icon_uncheck)
        }
    }

    private fun startCountdown() {
        // The timer block captures this variable, so every run counts down the same value. For
        // example, the first run shows (59) and disables the button. The sixtieth run shows (0).
        // The run after that restores the label, enables the button and stops the timer.
        var seconds = 60

        // Runs every 1000 ms under the key "RegisterActivity", the same key that both cancel calls
        // stop.
        TimerUtils.schedule(1000L, "RegisterActivity") {
            if (seconds > 0) {
                seconds --

                binding.loginButton.text = "验证码($seconds)"
                binding.loginButton.isEnabled = false
            }else {
                binding.loginButton.text = "获取验证码"
                binding.loginButton.isEnabled = true
                TimerUtils.cancel("RegisterActivity")
            }
        }
    }

    /**
     * Stops the countdown when the page closes, so the timer no longer writes to this page's
     * button.
     */
    override fun onPageClose() = TimerUtils.cancel("RegisterActivity")

    companion object RegisterStarter {
        fun start(context: Context) {
            context.startActivity(Intent(context, RegisterActivity::class.java))
        }
    }

}
