/*
 * Lists the user's SMS templates page by page, in a mode taken from the "type" extra. In "Select"
 * mode a tapped item is posted to SMSLiveData and the screen closes; in any other mode the item
 * opens AddSMSActivity with "Delete". Paging state lives in smartLayout: its refresh/load-more
 * listener and an "SMS" value on RefreshLiveData both lead to loadList, which requests status "1"
 * in Select mode or "all" otherwise at smartLayout.pageIndex. Results replace the list on refresh
 * and are appended on load-more.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMySmsListBinding
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.livedata.RefreshLiveData
import com.zaldalor.message.livedata.SMSLiveData
import com.zaldalor.message.ui.adapter.sms.SmsListAdapter
import com.zaldalor.message.ui.dto.home.SMSDto
import ext.addDivider
import ext.bindAdapter
import ext.linearLayoutManager
import util.orDefault
import observer.LiveDataUtils
import app.login.quicklogin.QuickLoginHelper
import app.order.pay.SmsApi
import user.UserManager
import toast.ToastUtils

class MySMSListActivity : AppBaseActivity<ActivityMySmsListBinding>(R.layout.activity_my_sms_list) {

    companion object {
        fun start(context: Context, type: String = "Look") {
            if (UserManager.isLoggedIn()) {
                val intent = Intent(context, MySMSListActivity::class.java)
                intent.putExtra("type", type)
                context.startActivity(intent)
            } else {
                QuickLoginHelper.prefetchMobile(context)
            }
        }
    }

    /**
     * Missing extra gives "Look"; only "Select" is ever compared, so every other value behaves as
     * browse mode.
     */
    val type: String by lazy { intent.getStringExtra("type").orDefault("Look") }
    private val listAdapter: SmsListAdapter by lazy {
        SmsListAdapter(object : SmsListAdapter.OnSmsItemClickListener {
            override fun onSmsItemClick(data: SMSDto) {
                if (type == "Select") {
                    SMSLiveData.getInstance().value = data
                    finish()
                } else {
                    AddSMSActivity.start(this@MySMSListActivity, "Delete", data)
                }
            }
        })
    }

    override fun initView() {
        binding.setActivity(this)
        binding.recycleView.linearLayoutManager().bindAdapter(listAdapter).addDivider(
            1f, R.color.lineview_alpha_5
        )
        // Select mode adds a right title action that closes this screen and asks the home screen
        // to switch to its send fragment through HomeChangeLiveData.
        if (type == "Select") {
            binding.titleBar.setRightTitleTxt("公共模板")
            binding.titleBar.setRightViewClickListener {
                finish()
                HomeChangeLiveData.getInstance().value = "FragmentType_Send"
            }
        }
        // Other values posted to the shared refresh LiveData are ignored; "SMS" starts a refresh,
        // which reaches loadList through the listener below.
        LiveDataUtils.observe(RefreshLiveData.getInstance(), this) {
            if (it == "SMS") {
                binding.smartLayout.startRefresh()
            }
        }
        binding.smartLayout.setRefreshLoadMoreListener {
            loadList()
        }
        loadList()
    }

    fun loadList() {
        SmsApi.loadSmsByStatus(
            this,
            if (type == "Select") "1" else "all",
            binding.smartLayout.pageIndex
        ).subscribe({
            // A pageCount of zero is raised to 1 first, so the increment below starts from one.
            if (binding.smartLayout.pageCount == 0) {
                binding.smartLayout.pageCount = 1
            }
            // A page of 20 or more rows suggests more may exist; for example pageCount 1 with 20
            // rows becomes 2, while 12 rows leaves it at 1.
            binding.smartLayout.pageCount =
                if ((it.getDataDto().list.orDefault(ArrayList())).size >= 20) binding.smartLayout.pageCount + 1 else binding.smartLayout.pageCount
            // Only a refresh updates the empty view; load-more appends and leaves it unchanged.
            if (binding.smartLayout.isRefresh()) {
                it.getDataDto().list.orDefault(ArrayList()).let {
                    listAdapter.setData(it)
                    binding.emptyView.visibility =
                        if (it.size > 0) View.GONE else View.VISIBLE
                }
            } else {
                listAdapter.addData(it.getDataDto().list.orDefault(ArrayList()))
            }
            // finishLoad is called on both success and failure so the refresh or load-more state
            // is always ended.
            binding.smartLayout.finishLoad(listAdapter)
        }, {
            binding.smartLayout.finishLoad(listAdapter)
            ToastUtils.show(it.message)
        })
    }

    fun onAddClicked() {
        // Opens the editor with only a context, unlike item clicks, which pass "Delete" and the
        // item.
        AddSMSActivity.start(this)
    }

    override fun initData() {
    }
}
