/*
 * Lists SMS packages from SmsApi.loadSmsPackages, always asking for page 1, in a RecyclerView with
 * pull-to-refresh. Tapping a package stores it as selectedPackage and at once calls
 * buySelectedPackage. That call hands the package to OrderPlayDialog when logged in, or starts the
 * quick-login mobile prefetch otherwise. setSelectedPackage changes the selection without starting
 * a purchase.
 */
package com.zaldalor.message.ui.fragment.home

import user.UserManager
import app.order.pay.SmsApi
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentVipBinding
import com.zaldalor.message.ui.adapter.sms.SmsPackageAdapter
import com.zaldalor.message.ui.dto.buy.SmsPackageDto
import app.login.quicklogin.QuickLoginHelper
import app.ui.dialog2.OrderPlayDialog
import toast.ToastUtils
import ext.addDivider
import ext.bindAdapter
import ext.linearLayoutManager

/**
 * VIP套餐模块
 */
class VipFragment : XBaseBindingFragment<FragmentVipBinding>(R.layout.fragment_vip) {
    private var selectedPackage: SmsPackageDto? = null
    private val packageAdapter by lazy {
        SmsPackageAdapter(object : SmsPackageAdapter.OnSmsPackageClickListener {
            override fun onSmsPackageClick(data: SmsPackageDto) {
                selectedPackage = data
                //直接购买
                buySelectedPackage()
            }
        })
    }
    /**
     * Created lazily with requireContext(), so it must first be touched while the fragment is
     * attached.
     */
    val purchaseHelper by lazy { OrderPlayDialog(requireContext(), this) }
    override fun initView() {
        binding.setFragment(this)
        // 初始化RecyclerView Adapter
        binding.recycleView.linearLayoutManager().bindAdapter(packageAdapter).addDivider(10f)
        //下拉刷新
        binding.smartLayout.setRefreshLoadMoreListener({
            // 重新加载数据的逻辑
            loadPackages()
        })

        //加载套餐数据
        loadPackages()
    }

    private fun loadPackages() {
        // Both refresh and load-more request the same first page and replace the adapter data
        // wholesale. The error path only shows a toast and doesn't call finishLoad.
        SmsApi.loadSmsPackages(this, 1).subscribe ( { response ->
            packageAdapter.setData(response.dataDto)
            // 结束加载动画
            binding.smartLayout.finishLoad(packageAdapter)

        },{ e ->
            ToastUtils.show(e.message)
        })
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    fun buySelectedPackage() {
        if (UserManager.isLoggedIn()) {
            val selected = selectedPackage
            // Selection can be null only if this runs before any package tap or setSelectedPackage
            // call.
            if (selected != null) {
                purchaseHelper.bindPackage(selected)
            } else {
                ToastUtils.show("请选择套餐")
            }
        } else {
            QuickLoginHelper.prefetchMobile(binding.root.context)
        }
    }
    fun setSelectedPackage(dt:SmsPackageDto){
        selectedPackage = dt
    }
}
