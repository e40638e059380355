/*
 * Shows recharge records of type 1 from SmsApi page by page, with rootLayout shown only when a
 * refresh returns no rows. initView binds the list, sends both refresh and load-more to
 * loadRecharges and starts the first load itself, so lazyLoadData stays empty. Each response first
 * updates smartLayout's pageCount, then replaces the rows on a refresh or appends them on
 * load-more. switchToVipTab leaves by finishing MyRechargeListActivity and setting a tab name on
 * HomeChangeLiveData.
 */
package com.zaldalor.message.ui.fragment.rechargelist

import android.view.View
import app.order.pay.SmsApi
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentRechargeListBinding
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.ui.activity.my.MyRechargeListActivity
import com.zaldalor.message.ui.adapter.my.RechargeListAdapter
import ext.DefaultValueUtils
import ext.addDivider
import ext.bindAdapter
import ext.linearLayoutManager
import manager.AppManager
import toast.ToastUtils

class RechargeListFragment : XBaseBindingFragment<FragmentRechargeListBinding>(R.layout.fragment_recharge_list) {

    private val adapter : RechargeListAdapter by lazy {  RechargeListAdapter() }

    override fun initView() {
        binding.setFragment(this)

        binding.recycleView.linearLayoutManager().bindAdapter(adapter).addDivider(0.5f, R.color.color_10000)

        binding.smartLayout.setRefreshLoadMoreListener {
            loadRecharges()
        }

        loadRecharges()
    }

    private fun loadRecharges() {
        // The page sent is smartLayout's current pageIndex, and the 1 selects records of type 1.
        SmsApi.loadRechargeRecords(this, binding.smartLayout.pageIndex, 1)
            .subscribe({
                // A pageCount of 0 is first raised to 1, so a first response of 20 items ends at 2
                // and one of 7 items stays at 1.
                if (binding.smartLayout.pageCount == 0) {
                    binding.smartLayout.pageCount = 1
                }
                // a full page (20 items) means another page may follow
                binding.smartLayout.pageCount =if (DefaultValueUtils.orDefault(it.dataDto.list, ArrayList()).size>=20) binding.smartLayout.pageCount + 1 else binding.smartLayout.pageCount
                if (binding.smartLayout.isRefresh()) {
                    val dataList = DefaultValueUtils.orDefault(it.dataDto.list, ArrayList())
                    adapter.setData(dataList)

                    if (dataList.size > 0) {
                        binding.rootLayout.visibility = View.GONE
                    } else {
                        binding.rootLayout.visibility = View.VISIBLE
                    }

                } else {
                    // Load-more keeps the rows already shown and leaves rootLayout's visibility as
                    // it was.
                    adapter.addData(DefaultValueUtils.orDefault(it.dataDto.list, ArrayList()))
                }

                binding.smartLayout.finishLoad(adapter)
            },{
                // A failed load still ends the refresh or load-more, and says why.
                binding.smartLayout.finishLoad(adapter)
                ToastUtils.show(it.message)
            })
    }

    fun switchToVipTab(){
        AppManager.finishActivity(MyRechargeListActivity::class.java)
        HomeChangeLiveData.getInstance().value = "FragmentType_Vip"
    }

    override fun initData() {
    }

    override fun lazyLoadData() {

    }
}
