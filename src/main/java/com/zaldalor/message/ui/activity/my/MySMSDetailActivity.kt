/*
 * Shows the detail list for one sent SMS record, identified by the "id" extra, and lets the user
 * cancel it. start() opens the screen only for a logged-in user and otherwise calls the
 * quick-login mobile prefetch. initView binds the RecyclerView to the adapter, sets emptyView from
 * the isCancel extra, then calls loadDetail to fill the adapter from SmsApi. confirmCancel asks
 * for confirmation in a HintDialog, calls the cancel API, closes the screen and posts true to
 * SmsListLiveData for observers elsewhere.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import toast.ToastUtils
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMySmsDetailBinding
import com.zaldalor.message.livedata.SmsListLiveData
import com.zaldalor.message.ui.adapter.sms.SmsDetailListAdapter
import ext.addDivider
import ext.bindAdapter
import ext.linearLayoutManager
import util.orDefault
import app.login.quicklogin.QuickLoginHelper
import app.order.pay.SmsApi
import user.UserManager
import app.ui.dialog.HintDialog

class MySMSDetailActivity : AppBaseActivity<ActivityMySmsDetailBinding>(R.layout.activity_my_sms_detail) {

    companion object {
        fun start(context: Context, id: String, isCancel: Boolean) {
            if (UserManager.isLoggedIn()) {
                val intent = Intent(context, MySMSDetailActivity::class.java)
                intent.putExtra("id", id)
                intent.putExtra("isCancel", isCancel)
                context.startActivity(intent)
            } else {
                QuickLoginHelper.prefetchMobile(context)
            }
        }
    }

    /**
     * Falls back to an empty string when the extra is absent; being lazy, it is read from the
     * intent on first use, after the activity has its intent.
     */
    val id: String by lazy { intent.getStringExtra("id").orDefault("") }
    val isCancel: Boolean by lazy { intent.getBooleanExtra("isCancel", false) }
    private val listAdapter: SmsDetailListAdapter by lazy { SmsDetailListAdapter() }


    override fun initView() {
        binding.setActivity(this)

        binding.recycleView.linearLayoutManager().bindAdapter(listAdapter)
            .addDivider(1f, R.color.lineview_alpha_5)
        // Visibility follows the isCancel flag passed by the caller, not whether the loaded list
        // is empty.
        binding.emptyView.visibility = if(isCancel) View.VISIBLE else View.GONE
        loadDetail()
    }

    /**
     * 取消发送短信
     */
    fun confirmCancel() {
        HintDialog(this, object : HintDialog.HintListener {
            override fun ok() {
                // Runs only after the user confirms; the dialog's cancel callback does nothing.
                SmsApi.cancelSms(
                    this@MySMSDetailActivity, id
                ).subscribe({
                    ToastUtils.show("取消成功")
                    finish()
                    // finish() does not stop this callback, so the value is still posted after the
                    // screen begins closing.
                    SmsListLiveData.getInstance().value = true
                }, {
                    ToastUtils.show(it.message)
                })
            }

            override fun cancel() {
            }
        }).showMessage("取消发送扣除的短信数量不会退回，确定取消发送吗？")
    }

    /**
     * 加载发送短信详情
     */
    fun loadDetail() {
        SmsApi.loadSmsDetail(
            this, id
        ).subscribe({
            // A null list becomes an empty list, so the adapter is replaced with no rows rather
            // than receiving null.
            listAdapter.setData(it.getDataDto().list.orDefault(ArrayList()))
        }, {

        })
    }

    override fun initData() {
    }
}
