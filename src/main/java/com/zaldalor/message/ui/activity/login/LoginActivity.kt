/*
 * Runs the login screen and hands a successful login to MainActivity. attemptLogin checks consent
 * and both fields before calling doLogin, which sends phone and password through
 * SmsApi.loginWithPassword. On success doLogin stores the token, sets LoginLiveData to true,
 * starts MainActivity and closes this screen; errors go to LoginErrorHandler. A registration
 * posted to RegisterLiveData calls doLogin directly, without attemptLogin's checks. WeChat login
 * and navigateAway first make sure a MainActivity is running.
 */
package com.zaldalor.message.ui.activity.login

import common.BitmapLoader
import toast.ToastUtils
import android.content.Context
import android.content.Intent
import android.view.View
import app.login.quicklogin.QuickLoginHelper
import app.order.pay.SmsApi
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityLoginBinding
import com.zaldalor.message.livedata.LoginLiveData
import com.zaldalor.message.livedata.RegisterLiveData
import com.zaldalor.message.livedata.WeChatLoginLiveData
import com.zaldalor.message.ui.activity.main.MainActivity
import ext.DefaultValueUtils
import observer.observeNew
import user.UserManager
import com.zaldalor.message.wxapi.WXEntryActivity
import route.AccountManager
import manager.AppManager

/**
 * Login screen. Consent to the agreement is held in qqLayout.isSelected and gates both password and
 * WeChat login.
 */
class LoginActivity : AppBaseActivity<ActivityLoginBinding>(R.layout.activity_login){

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

        // Closes this screen whenever WeChatLoginLiveData emits a new value; it is not checked.
        WeChatLoginLiveData.getCurrent().observeNew(this) {
            finish()
        }

        BitmapLoader.bind(binding.tvXy)

        binding.qqLayout.setOnClickListener { toggleAgreement(it) }
        binding.forgotPasswordText.setOnClickListener { AccountManager.navigate(this, "ForgotPassword") }

        // Logs in with the phone and password RegisterActivity posts after a successful
        // registration; a null value or a null field becomes an empty string.
        RegisterLiveData.getInstance().observeNew(this) {
            doLogin(DefaultValueUtils.orDefault(it?.phone, ""), DefaultValueUtils.orDefault(it?.pwd, ""))
        }
    }

    /**
     * 尝试登陆
     */
    fun attemptLogin() {
        val phone= binding.phoneInput.text.toString()
        val password = binding.passwordInput.text.toString()

        // Consent is checked first, then an empty phone, then an empty password; only emptiness is
        // checked, not the number's format.
        if (binding.qqLayout.isSelected) {
            if (phone.isEmpty()) {
                ToastUtils.show("请输入手机号码")
            } else if (password.isEmpty()) {
                ToastUtils.show("请输入密码")
            } else {
                doLogin(phone, password)
            }
        }else {
            ToastUtils.show("请先同意协议")
        }
    }

    /**
     * 登陆
     */
    fun doLogin(phone : String, pwd : String) {
        SmsApi
            .loginWithPassword(this, phone, pwd)
            .subscribe(
                {
                    ToastUtils.show("登录成功")
                    // A missing token in the response is saved as an empty string.
                    UserManager.saveToken(DefaultValueUtils.orDefault(it.dataDto.token, ""))
                    // Observers of LoginLiveData learn of the login before MainActivity starts and
                    // this screen closes.
                    LoginLiveData.getInstance().value = true
                    MainActivity.start(this)

                    finish()
                },
                LoginErrorHandler
            )
    }

    /**
     * Leaves the screen without logging in, after making sure a main screen exists to return to.
     */
    fun navigateAway() {
        ensureMainScreen()
        QuickLoginHelper.prefetchMobile(this)
        finish()
    }

    private fun toggleAgreement(view : View) {
        // Flips the consent flag and then sets appIcon to match it, so after a click the flag and
        // the icon always agree.
        binding.qqLayout.isSelected = !binding.qqLayout.isSelected

        if (binding.qqLayout.isSelected) {
            binding.appIcon.setImageResource(R.mipmap.icon_check)
        }else {
            binding.appIcon.setImageResource(R.mipmap.icon_uncheck)
        }
    }

    fun loginWithWechat() {
        if (binding.qqLayout.isSelected) {
            // The main screen is made sure to exist before WeChat login starts, since this screen
            // closes as soon as WeChatLoginLiveData emits.
            ensureMainScreen()
            WXEntryActivity.login(this)
        } else {
            ToastUtils.show("请先同意协议")
        }
    }

    /** On a first start no main screen is behind this one: it is started to take the login handed over. */
    private fun ensureMainScreen() {
        if (AppManager.getActivity(MainActivity::class.java) == null) MainActivity.start(this)
    }

    /**
     * 前往注册页面
     */
    fun openRegister() {
        RegisterActivity.start(this)
    }

    companion object LoginStarter {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

}
