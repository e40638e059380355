/*
 * Builds a sign-in reward page: loadData fetches one record from SmsApi, stores it as redDto on
 * the binding, and feeds its sign days, reward history and balance percentage to two lists and a
 * progress bar, while loadMessages fills a marquee on its own. The earn button, toastNoMore, the
 * withdraw link and openWebPage all read the stored redDto back, so before loadData succeeds they
 * see null and fall back to defaults.
 */
package com.zaldalor.message.ui.activity.tool

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.ui.RedPacketMarqueeAdapter
import app.order.pay.SmsApi
import app.login.quicklogin.QuickLoginHelper
import com.gyf.immersionbar.ImmersionBar
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.zaldalor.message.R
import com.zaldalor.message.databinding.ActivityRedPacketBinding
import com.zaldalor.message.ui.activity.main.WebActivity
import ext.DefaultValueUtils
import ext.gridLayoutManager
import ext.linearLayoutManager
import ext.bindAdapter
import user.UserManager
import toast.ToastUtils

/**
 * Entered only through start, which checks login first. The page fills in from loadData and
 * loadMessages.
 */
class ReadPackActivity : XBaseBindingActivity<ActivityRedPacketBinding>(R.layout.activity_red_packet) {

    override fun initListener() {}

    private val signAwardDialog by lazy {
        SignAwardDialog(this,object : SignAwardDialog.Listener {
            override fun onConfirm() {
                toastNoMore()
            }

        })
    }

    /**
     * Shows the used-up message only when data is loaded and ad_num is zero; a missing ad_num
     * defaults to "0" and counts as zero, while a null redDto shows nothing.
     */
    private fun toastNoMore() {
        if (getBinding().redDto != null) {
            val dto = getBinding().redDto
            if (DefaultValueUtils.orDefault(dto?.ad_num,"0").toInt() == 0) {
                Toast.makeText(this, "当天赚钱机会已经用光哦~", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private val signDayAdapter by lazy {
        SignDayAdapter()
    }
    private val signHistoryAdapter by lazy {
        SignHistoryAdapter()
    }

    override fun initData() {
        loadData()
        loadMessages()
    }

    override fun initView() {
        // Exposes this activity to the layout's data binding.
        getBinding().activity = this
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).init()
        // Seven columns, so day cells wrap after every seventh item.
        getBinding().recyclerView.gridLayoutManager(7).bindAdapter(signDayAdapter)

        getBinding().recyclerViewHistory.linearLayoutManager().bindAdapter(signHistoryAdapter)

        getBinding().ivBack.setOnClickListener {
            finish()
        }

        getBinding().btnEarn.setOnClickListener {
            toastNoMore()
        }
        getBinding().tvWithdraw.setOnClickListener {
            val dto = getBinding().redDto
            // Passes the balance string as is; a null record or balance sends "0".
            WithdrawActivity.start(this,DefaultValueUtils.orDefault(dto?.balance,"0"))
        }

        toastNoMore()
    }
    private fun loadMessages() {
        SmsApi.loadRedPacketMessages(this).subscribe({
            getBinding().messageView.adapter = RedPacketMarqueeAdapter(this,it.dataDto.listDto)
        },{

        })
    }

    private fun loadData() {
        SmsApi.loadRedPacket(this)
            .subscribe({
            val redDto = it.dataDto

            getBinding().redDto = redDto

            // Missing sign_days or list become empty lists, so the adapters never receive null.
            val signDayResDtoList = DefaultValueUtils.orDefault(redDto.sign_days,
                ArrayList<SignDayDto>()
            )
            signDayAdapter.setData(signDayResDtoList)
            val historyDtoList = DefaultValueUtils.orDefault(redDto.list,
                ArrayList<RewardDto>()
            )
            signHistoryAdapter.setData(historyDtoList)

            // The percentage arrives as a string and is truncated: "62.8" becomes 62.8f and then
            // 62; a missing value falls back to "0f", which parses to 0.
            getBinding().progressBar.progress = DefaultValueUtils.orDefault(redDto.balance_percentage,"0f").toFloat().toInt()

        },{
            ToastUtils.show(it.message)
        })
    }

    fun openWebPage() {
        val dto = getBinding().redDto
        WebActivity.start(this,DefaultValueUtils.orDefault(dto?.url,""))

    }

    companion object {
        fun start(context: Context) {
            // When logged out the page is not opened; only QuickLoginHelper.prefetchMobile runs.
            if (UserManager.isLoggedIn()) {
                val intent = Intent(context, ReadPackActivity::class.java)
                context.startActivity(intent)
            } else{
                QuickLoginHelper.prefetchMobile(context)
            }

        }
    }
}
