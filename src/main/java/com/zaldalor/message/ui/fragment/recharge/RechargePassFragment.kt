/*
 * Lists the SMS packages of type 2 from SmsApi and opens an order screen for the package tapped.
 * The first fetch starts in lazyLoadData, and every pull-to-refresh or load-more fetches again,
 * each time replacing the adapter's whole list.
 */
package com.zaldalor.message.ui.fragment.recharge

import app.order.pay.SmsApi
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentRechargePassBinding
import com.zaldalor.message.ui.activity.order.OrderPlayActivity
import com.zaldalor.message.ui.adapter.sms.SmsPackageAdapter
import com.zaldalor.message.ui.dto.buy.SmsPackageDto
import ext.addDivider
import ext.bindAdapter
import ext.linearLayoutManager
import toast.ToastUtils

class RechargePassFragment :
    XBaseBindingFragment<FragmentRechargePassBinding>(R.layout.fragment_recharge_pass) {

    private val adapter: SmsPackageAdapter by lazy {
        SmsPackageAdapter(object : SmsPackageAdapter.OnSmsPackageClickListener {
            override fun onSmsPackageClick(data: SmsPackageDto) {
                // A null id or price is passed on as an empty string, and "SMS" goes as the third
                // argument.
                OrderPlayActivity.start(requireContext(), data.id.orEmpty(), data.price.orEmpty(), "SMS")
            }
        })
    }

    override fun initView() {
        binding.setFragment(this)

        val manager = binding.recycleView.linearLayoutManager().bindAdapter(adapter)
        manager.addDivider(10f)
        binding.smartLayout.setRefreshLoadMoreListener {
            loadPackages()
        }
    }

    private fun loadPackages() {
        // No page index is sent, so refresh, load-more and the lazy load all request the same full
        // package list.
        SmsApi.loadSmsPackages(this, 2)
            .subscribe({
                adapter.setData(it.dataDto)
                binding.smartLayout.finishLoad(adapter)
            }, {
                ToastUtils.show(it.message)
            })
    }

    override fun initData() {

    }

    override fun lazyLoadData() {
        loadPackages()
    }
}
