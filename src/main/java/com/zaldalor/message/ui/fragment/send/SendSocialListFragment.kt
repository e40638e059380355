/*
 * Shows a paged list of social entries from SmsApi.loadSocialList in a pull-to-refresh layout.
 * initView attaches the adapter and routes refresh and load-more to loadData. It reloads through a
 * refresh when SmsListLiveData changes and fetches the first page once. loadData reads the
 * layout's pageIndex and grows its pageCount. A refresh replaces the rows and sets the empty view,
 * while load-more appends rows. The layout object holds the paging state between calls.
 */
package com.zaldalor.message.ui.fragment.send

import android.view.View
import app.order.pay.SmsApi
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentSendSocialListBinding
import com.zaldalor.message.livedata.SmsListLiveData
import com.zaldalor.message.ui.adapter.my.SocialListAdapter
import com.zaldalor.message.ui.dto.BaseResDto
import com.zaldalor.message.ui.dto.BaseResPageDto
import com.zaldalor.message.ui.dto.tool.SocialListDto
import ext.addDivider
import ext.linearLayoutManager
import util.orDefault
import ext.bindAdapter
import lifecycle.observeChanges
import toast.ToastUtils

class SendSocialListFragment : XBaseBindingFragment<FragmentSendSocialListBinding>(R.layout.fragment_send_social_list) {

    /**
     * Lazy, so one instance is both bound to the RecyclerView and filled by loadData.
     */
    private val adapter: SocialListAdapter by lazy {
        SocialListAdapter()
    }

    override fun initData() {
    }

    override fun initView() {
        binding.setFragment(this)
        binding.recycleView.linearLayoutManager()
            .bindAdapter(adapter)
            .addDivider(1f, R.color._eeeeeeff)

        // Both gestures reach the same loader; which one happened is checked in the response
        // through isRefresh().
        binding.smartLayout.setRefreshLoadMoreListener { loadData() }
        // Reacts to SMS list changes while this fragment's lifecycle allows, reloading from a
        // refresh instead of adding a page.
        SmsListLiveData.getInstance().observeChanges(this) {
            binding.smartLayout.startRefresh()
        }
        loadData()
    }

    override fun initListener() {
    }

    private fun loadData() {
        SmsApi.loadSocialList(this, binding.smartLayout.pageIndex)
            .subscribe(
                { res: BaseResDto<BaseResPageDto<SocialListDto>> ->
                    if (binding.smartLayout.pageCount == 0) {
                        // A fresh layout's 0 is lifted to 1 first. With 25 items it becomes 2;
                        // with 3 items it stays 1.
                        binding.smartLayout.pageCount = 1
                    }
                    // A full page of 20 items means another page may follow
                    binding.smartLayout.pageCount =
                        if (res.dataDto.list.orDefault(arrayListOf()).size >= 20) {
                            binding.smartLayout.pageCount + 1
                        } else {
                            binding.smartLayout.pageCount
                        }
                    // The empty view is decided only here, so appended pages cannot change it.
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
                    // Called after setData or addData, so ending the load follows the adapter
                    // update.
                    binding.smartLayout.finishLoad(adapter)
                }
            ) {
                // A failed load still ends the refresh or load-more, and says why.
                binding.smartLayout.finishLoad(adapter)
                ToastUtils.show(it.message)
            }
    }

}
