/*
 * Lists the user's feedback entries page by page through SmsApi.loadFeedbackList, using the page
 * index held by smartLayout. One loader serves the first open, pull-to-refresh and load-more. On a
 * refresh it replaces the adapter's data and toggles the empty view; otherwise it appends the new
 * page. finishLoad closes the pending refresh or load on success and on failure alike.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import app.order.pay.SmsApi
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityFeedbackListBinding
import com.zaldalor.message.ui.adapter.my.FeedbackListAdapter
import app.login.quicklogin.QuickLoginHelper
import user.UserManager
import ext.addDivider
import ext.linearLayoutManager
import util.orDefault
import ext.bindAdapter
import toast.ToastUtils

class FeedbackListActivity : AppBaseActivity<ActivityFeedbackListBinding>(R.layout.activity_feedback_list) {
    companion object {
        fun start(context: Context) {
            if (UserManager.isLoggedIn()) {
                context.startActivity(Intent(context, FeedbackListActivity::class.java))
            } else {
                QuickLoginHelper.prefetchMobile(context)
            }
        }
    }

    val adapter: FeedbackListAdapter by lazy { FeedbackListAdapter() }

    override fun initData() {
    }

    override fun initView() {
        binding.activity = this
        // Binds the adapter to a linear list with a 10f divider between rows.
        binding.recycleView.linearLayoutManager().bindAdapter(adapter)
            .addDivider(10f)
        // The same listener handles both refresh and load-more, and smartLayout's state later
        // decides which branch applies.
        binding.smartLayout.setRefreshLoadMoreListener {
            loadFeedbacks()
        }
        loadFeedbacks()
    }

    fun loadFeedbacks() {
        SmsApi.loadFeedbackList(this, binding.smartLayout.pageIndex)
            .subscribe({
                // pageCount starts at 0 and becomes 1 after the first successful load.
                if (binding.smartLayout.pageCount == 0) {
                    binding.smartLayout.pageCount = 1
                }
                // A full page of 20 or more items adds one page: 20 items on the first load give
                // pageCount 2, while 12 items leave it at 1.
                binding.smartLayout.pageCount =
                    if (it.dataDto.list.orDefault(ArrayList()).size >= 20) {
                        binding.smartLayout.pageCount + 1
                    } else {
                        binding.smartLayout.pageCount
                    }
                if (binding.smartLayout.isRefresh()) {
                    val data = it.dataDto.list.orDefault(ArrayList())
                    adapter.setData(data)
                    // The empty view changes only on a refresh, so an empty appended page leaves
                    // it as it was.
                    if (data.size > 0) {
                        binding.emptyView.visibility = View.GONE
                    } else {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                } else {
                    adapter.addData(it.dataDto.list.orDefault(ArrayList()))
                }
                binding.smartLayout.finishLoad(adapter)
            }, {
                // A failed load still ends the refresh or load-more, and says why.
                binding.smartLayout.finishLoad(adapter)
                ToastUtils.show(it.message)
            })
    }
}
