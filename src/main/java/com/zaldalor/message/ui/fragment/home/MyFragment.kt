/*
 * Runs the profile tab: a settings list from DataSource and a header with the avatar, nickname and
 * two counters. Login flows through LoginLiveData. A value from WeChatLoginLiveData is sent to
 * SmsApi.loginWithCode, the returned token is saved, and LoginLiveData is set to true. That
 * triggers loadUserInfo, which fetches and stores the user info and then redraws. onResume also
 * reloads, so the header catches changes made on other screens.
 */
package com.zaldalor.message.ui.fragment.home

import app.order.pay.SmsApi
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentMyBinding
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.livedata.LoginLiveData
import com.zaldalor.message.livedata.WeChatLoginLiveData
import com.zaldalor.message.ui.activity.my.SettingActivity
import com.zaldalor.message.ui.adapter.my.SettingAdapter
import data.DataSource
import ext.addDivider
import ext.linearLayoutManager
import util.loadRes
import util.loadUrl
import util.orDefault
import ext.bindAdapter
import app.login.quicklogin.QuickLoginHelper
import observer.LiveDataUtils
import observer.observeNew
import toast.ToastUtils
import user.UserManager

class MyFragment : XBaseBindingFragment<FragmentMyBinding>(R.layout.fragment_my) {

    private val settingAdapter: SettingAdapter by lazy { SettingAdapter() }

    override fun initView() {
        binding.setFragment(this)

        binding.recycleView
            .linearLayoutManager()
            .bindAdapter(settingAdapter)
            .addDivider(0.5f, R.color.blue)

        settingAdapter.setData(DataSource.items())

        // Each emitted value goes to handleWeChatLogin, with null replaced by an empty string.
        WeChatLoginLiveData.getCurrent().observeNew(this) {
            handleWeChatLogin(it.orDefault(""))
        }

        // True fetches from the server before redrawing. False or null redraws at once, which
        // shows the logged-out header.
        LiveDataUtils.observe(LoginLiveData.getInstance(), this) {
            if (it.orDefault(false)) {
                loadUserInfo()
            } else {
                refreshUserView()
            }
        }
    }

    fun openLoginIfNeeded() {
        if (!UserManager.isLoggedIn()) {
            QuickLoginHelper.prefetchMobile(binding.root.context)
        }
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    private fun loadUserInfo() {
        if (UserManager.isLoggedIn()) {
            // The error handler is empty, so if the request fails the header keeps what it showed
            // before.
            SmsApi
                .loadMessageOverview(this)
                .subscribe({
                    // The info is saved before refreshUserView because refreshUserView reads the
                    // user from UserManager, not from this response.
                    UserManager.saveUserInfo(it.dataDto)
                    refreshUserView()
                }, {})
        } else {
            refreshUserView()
        }
    }

    fun openSettings() {
        SettingActivity.start(binding.root.context)
    }

    fun golden() {
        HomeChangeLiveData.getInstance().value = "FragmentType_Vip"
    }

    override fun initData() {}

    override fun initListener() {}

    private fun refreshUserView() {
        val user = UserManager.getUserInfo()
        // The settings rows are reloaded on every refresh as well as in initView.
        settingAdapter.setData(DataSource.items())

        if (UserManager.isLoggedIn()) {
            // When the user is logged in, null counters show "0" and a null nickname shows a fixed
            // placeholder.
            binding.avatarView.loadUrl(user.head_img, 40f)
            binding.nicknameView.text = user.nickname.orDefault("匿名用户")
            binding.fansCountView.text = user.num.orDefault("0")
            binding.followCountView.text = user.social_num.orDefault("0")
        } else {
            binding.avatarView.loadRes(R.drawable.ic_default_small, 40f)
            binding.nicknameView.text = "注册/登录"
            binding.fansCountView.text = "0"
            binding.followCountView.text = "0"
        }
    }

    private fun handleWeChatLogin(userId: String) {
        // Posting to the root view queues the call, so it runs after the current observer callback
        // returns.
        binding.root.post { loginWithCode(userId) }
    }

    private fun loginWithCode(userId: String) {
        SmsApi
            .loginWithCode(this, userId)
            .subscribe({
                ToastUtils.show("登录成功")
                // The token is stored before the login LiveData is set, so observers of that value
                // run only after the token is saved.
                UserManager.saveToken(it.dataDto.token.orDefault(""))
                LoginLiveData.getInstance().value = true
            }, {
                // On failure, the error message is shown, or an empty toast if the message is
                // null.
                ToastUtils.show(it.message.orDefault(""))
            })
    }

}
