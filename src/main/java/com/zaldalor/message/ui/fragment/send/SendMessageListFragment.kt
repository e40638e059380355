/*
 * Shows sent messages as a paged list inside a pull-to-refresh layout. initView binds the
 * RecyclerView to the adapter and sends both refresh and load-more gestures to loadData. Whenever
 * SmsListLiveData reports a change, it starts a refresh, and then it fetches the first page
 * itself. loadData requests the page at the layout's pageIndex and adjusts the layout's pageCount.
 * It then replaces the adapter's rows on a refresh or appends them on load-more. The layout's
 * pageIndex and pageCount carry paging state from one request to the next.
 */
package com.zaldalor.message.ui.fragment.send

import android.view.View
import app.order.pay.SmsApi
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentSendMessageListBinding
import com.zaldalor.message.livedata.SmsListLiveData
import com.zaldalor.message.ui.adapter.my.SendListAdapter
import com.zaldalor.message.ui.dto.BaseResDto
import com.zaldalor.message.ui.dto.BaseResPageDto
import com.zaldalor.message.ui.dto.send.SendListDto
import ext.addDivider
import ext.linearLayoutManager
import util.orDefault
import ext.bindAdapter
import lifecycle.observeChanges
import toast.ToastUtils

class SendMessageListFragment :
    XBaseBindingFragment<FragmentSendMessageListBinding>(R.layout.fragment_send_message_list) {

    /**
     * Built on first use, so initView and loadData share this one adapter instance.
     */
    private  val adapter: SendListAdapter by lazy {
        SendListAdapter()
    }

    override fun initData() {
    }

    override fun initView() {
        // Gives the layout's data binding a reference to this fragment.
        binding.setFragment(this)
        binding.recycleView.linearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(
                1f,
                R.color._eeeeeeff
            )

        // One listener serves both gestures; loadData tells them apart only after the response,
        // through isRefresh().
        binding.smartLayout.setRefreshLoadMoreListener { loadData() }
        // A change reported for this fragment's lifecycle is handled as a refresh, so the list
        // reloads rather than appending.
        SmsListLiveData.getInstance().observeChanges(this){ binding.smartLayout.startRefresh() }
        loadData()
    }

    override fun initListener() {
    }

    private fun loadData() {
        SmsApi.loadSendList(this, binding.smartLayout.pageIndex)
            .subscribe(
                { res: BaseResDto<BaseResPageDto<SendListDto>> ->
                    if (binding.smartLayout.pageCount == 0) {
                        // Raising 0 to 1 makes the first response count as one page. For example,
                        // 0 becomes 1, then 2 after a 20-item page, or stays 1 after 12 items.
                        binding.smartLayout.pageCount = 1
                    }
                    // A full page of 20 items means another page may follow
                    binding.smartLayout.pageCount =
                        if (res.dataDto.list.orDefault(arrayListOf()).size >= 20) {
                            binding.smartLayout.pageCount + 1
                        } else {
                            binding.smartLayout.pageCount
                        }
                    // Only a refresh sets the empty view, so an empty load-more page never hides
                    // rows that are already shown.
                    if (binding.smartLayout.isRefresh()) {
                        val list = res.dataDto.list.orDefault(arrayListOf())
                        adapter.setData(list)
                        if (list.size > 0) {
                            binding.emptyView.visibility = View.GONE
                        } else {
                            binding.emptyView.visibility = View.VISIBLE
                        }
                    } else {
                        adapter.addData(res.dataDto.list.orDefault(arrayListOf()))
                    }
                    // Runs after the adapter is updated, so the layout ends the load with the new
                    // rows in place.
                    binding.smartLayout.finishLoad(adapter)
                }
            ) {
                // A failed load still ends the refresh or load-more, and says why.
                binding.smartLayout.finishLoad(adapter)
                ToastUtils.show(it.message)
            }
    }

}
