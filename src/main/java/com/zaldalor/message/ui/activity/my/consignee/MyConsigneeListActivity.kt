package com.zaldalor.message.ui.activity.my.consignee

import android.view.View
import app.order.pay.SmsApi
import app.ui.dialog2.ConsigneeDialog
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMyConsigneeListBinding
import com.zaldalor.message.livedata.PaySureRefreshData
import com.zaldalor.message.ui.adapter.consignee.ConsigneeListAdapter
import com.zaldalor.message.ui.dto.consignee.ConsigneeDto
import ext.addDivider
import ext.bindAdapter
import ext.linearLayoutManager
import util.orDefault
import observer.LiveDataUtils
import toast.ToastUtils

/**
 * The received replies, locked and unlocked; the add button opens the consignee dialog. A paid
 * order of the dialog reloads the list.
 */
class MyConsigneeListActivity :
    AppBaseActivity<ActivityMyConsigneeListBinding>(R.layout.activity_my_consignee_list) {

    private val listAdapter: ConsigneeListAdapter by lazy {
        ConsigneeListAdapter(object : ConsigneeListAdapter.OnItemClickListener {
            override fun onItemClick(data: ConsigneeDto) {
            }
        })
    }

    override fun initView() {
        binding.setActivity(this)
        binding.recyclerView.linearLayoutManager().bindAdapter(listAdapter).addDivider(
            1f, R.color.lineview_alpha_5
        )
        // A paid unlock or opening changes the list.
        LiveDataUtils.observe(PaySureRefreshData.getInstance(), this) {
            if (it == "Unlock_Consignee" || it == "Open_Consignee") {
                binding.refreshLayout.startRefresh()
            }
        }
        binding.refreshLayout.setRefreshLoadMoreListener {
            loadList()
        }
        loadList()
    }

    fun loadList() {
        SmsApi.loadConsigneeList(this, binding.refreshLayout.pageIndex, "all").subscribe({
            // Pages hold 20; a full page lets another one load.
            if (binding.refreshLayout.pageCount == 0) {
                binding.refreshLayout.pageCount = 1
            }
            val list = it.dataDto.list.orDefault(ArrayList())
            if (list.size >= 20) binding.refreshLayout.pageCount = binding.refreshLayout.pageCount + 1
            // The first page replaces the data and shows the empty view (container) when empty.
            if (binding.refreshLayout.isRefresh()) {
                listAdapter.setData(list)
                binding.container.visibility = if (list.size > 0) View.GONE else View.VISIBLE
            } else {
                listAdapter.addData(list)
            }
            binding.refreshLayout.finishLoad(listAdapter)
        }, {
            binding.refreshLayout.finishLoad(listAdapter)
            ToastUtils.show(it.message)
        })
    }

    fun addConsignee() {
        ConsigneeDialog(this, this).show()
    }

    override fun initData() {
    }
}
