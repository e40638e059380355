/*
 * Shows the settings list built from DataSource.items. On every resume it fetches the message
 * overview, saves the returned user info and resets the list from DataSource.items. Logout is
 * passed to AccountManager with "LogOut".
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import route.AccountManager
import app.order.pay.SmsApi
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivitySettingBinding
import com.zaldalor.message.ui.adapter.my.SettingAdapter
import data.DataSource
import app.login.quicklogin.QuickLoginHelper
import user.UserManager
import ext.addDivider
import ext.bindAdapter
import ext.linearLayoutManager

class SettingActivity : AppBaseActivity<ActivitySettingBinding>(R.layout.activity_setting) {
    companion object {
        fun start(context: Context) {
            if (UserManager.isLoggedIn()) {
                val intent = Intent(context, SettingActivity::class.java)
                context.startActivity(intent)
            } else QuickLoginHelper.prefetchMobile(context)
        }
    }

    private val adapter: SettingAdapter by lazy { SettingAdapter() }

    override fun initView() {
        binding.setActivity(this)
        val view = binding.recycleView.linearLayoutManager()
        // The list is filled before the first network result, so rows show immediately.
        adapter.setData(DataSource.items)
        view.bindAdapter(adapter).addDivider(1f, R.color.color_10000)
    }

    override fun onResume() {
        super.onResume()
        // Running in onResume refetches the overview each time the screen returns to the front.
        loadMessages()
    }

    private fun loadMessages() {
        SmsApi.loadMessageOverview(this)
            .subscribe({ dto ->
                UserManager.saveUserInfo(dto.dataDto)
                // Failures are not reported, and the list keeps its previous data.
                adapter.setData(DataSource.items)
            }) {

            }
    }

    fun logout() {
        AccountManager.logout(this, "LogOut")
    }

    override fun initData() {
    }
}
