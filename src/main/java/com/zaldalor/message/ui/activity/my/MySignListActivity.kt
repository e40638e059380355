/*
 * Shows the logged-in user's sign records in a paged list that works in two modes. In "Select"
 * mode a tap posts the record to SignLiveData and closes the screen; in any other mode a tap opens
 * non-public records in AddSignActivity for deletion. loadSigns serves both pull-to-refresh and
 * load-more, using smartLayout's pageIndex. A "Sign" value on RefreshLiveData starts a refresh, so
 * other screens can ask for a reload.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import app.order.pay.SmsApi
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMySignListBinding
import com.zaldalor.message.livedata.RefreshLiveData
import com.zaldalor.message.livedata.SignLiveData
import com.zaldalor.message.ui.adapter.sms.SignListAdapter
import com.zaldalor.message.ui.dto.my.SignDto
import app.login.quicklogin.QuickLoginHelper
import observer.observeValue
import user.UserManager
import ext.addDivider
import ext.bindAdapter
import ext.linearLayoutManager
import util.orDefault
import toast.ToastUtils

class MySignListActivity : AppBaseActivity<ActivityMySignListBinding>(R.layout.activity_my_sign_list) {
    companion object {
        /**
         * Opens the screen only for a logged-in user; otherwise it calls
         * QuickLoginHelper.prefetchMobile and nothing opens.
         */
        fun start(context: Context, type: String = "Look") {
            if (UserManager.isLoggedIn()) {
                val intent = Intent(context, MySignListActivity::class.java)
                intent.putExtra("type", type)
                context.startActivity(intent)
            } else QuickLoginHelper.prefetchMobile(context)
        }
    }

    /**
     * Read once from the intent; a missing extra falls back to "Look".
     */
    val pageType: String by lazy {
        intent.getStringExtra("type").orDefault("Look")
    }

    private val signAdapter: SignListAdapter by lazy {
        SignListAdapter(object : SignListAdapter.OnSignClickListener {
            override fun onSignClick(data: SignDto) {
                if (pageType == "Select") {
                    SignLiveData.getInstance().value = data
                    finish()
                } else if (data.is_public_sgin != 1)
                    AddSignActivity.start(this@MySignListActivity, "Delete", data)
            }
        })
    }

    override fun initView() {
        binding.setActivity(this)
        binding.recycleView.linearLayoutManager().bindAdapter(signAdapter).addDivider(1f, R.color.color_10000)
        RefreshLiveData.getInstance().observeValue(this) {
            if (it == "Sign") binding.smartLayout.startRefresh()
        }
        binding.smartLayout.setRefreshLoadMoreListener {
            loadSigns()
        }
        loadSigns()
    }

    fun openAddSign() {
        AddSignActivity.start(this)
    }

    private fun loadSigns() {
        SmsApi.loadSignRecords(
            this,
            if (pageType == "Select") "1" else "all",
            binding.smartLayout.pageIndex
        ).subscribe({
            // A first load with pageCount 0 is raised to 1, so that 20 records make it 2 and 15
            // records leave it at 1.
            if (binding.smartLayout.pageCount == 0) {
                binding.smartLayout.pageCount = 1
            }
            // a full page of 20 means another page may follow
            binding.smartLayout.pageCount =
                binding.smartLayout.pageCount + if (it.dataDto.orDefault(arrayListOf()).size >= 20) 1 else 0
            // A refresh replaces the list and toggles the empty view, while load-more only appends
            // and leaves the empty view alone.
            if (binding.smartLayout.isRefresh()) {
                val list = it.dataDto.orDefault(arrayListOf<SignDto>())
                signAdapter.setData(list)
                if (list.size > 0) binding.emptyView.visibility = View.GONE
                else binding.emptyView.visibility = View.VISIBLE
            } else signAdapter.addData(it.dataDto.orDefault(arrayListOf()))
            binding.smartLayout.finishLoad(signAdapter)
        }) {
            // The load is finished on failure as well, so the refresh indicator stops before the
            // error is shown.
            binding.smartLayout.finishLoad(signAdapter)
            ToastUtils.show(it.message)
        }
    }

    override fun initData() {
    }
}
