/*
 * Shows a paged list of SMS entries filtered by industry type, with an ad banner and a tab strip
 * built from the industry data. On start it fetches the industry data, which fills the banner and
 * adds one tab per type, and loads the first SMS page. Picking a tab stores that type's id in
 * typeId and starts a refresh, which reloads the list through loadSmsList. Tapping an entry
 * publishes it, with a fragment switch, through two shared LiveData singletons.
 */
package com.zaldalor.message.ui.fragment.home

import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.order.pay.SmsApi
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.youth.banner.indicator.RectangleIndicator
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentSelectionBinding
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.livedata.SMSLiveData
import com.zaldalor.message.ui.adapter.banner.BannerAdapter
import com.zaldalor.message.ui.adapter.sms.SmsAdapter
import com.zaldalor.message.ui.dto.home.IndustryDto
import com.zaldalor.message.ui.dto.home.SMSDto
import ext.addDivider
import util.applyTextSize
import ext.bindAdapter
import util.orDefault
import util.dpToPx
import ext.linearLayoutManager
import toast.ToastUtils

class SelectionFragment : XBaseBindingFragment<FragmentSelectionBinding>(R.layout.fragment_selection) {

    private val smsAdapter by lazy { SmsAdapter( object : SmsAdapter.OnSmsClickListener{
        override fun onSmsClick(data: SMSDto) {
            // The fragment-switch value is set before the SMS itself, in that order.
            HomeChangeLiveData.getInstance().value = "FragmentType_Send"
            SMSLiveData.getInstance().value = data
        }
    }) }
    private val bannerAdapter by lazy { BannerAdapter(ArrayList()) }

    /**
     * Sent as the type filter on every list request; starts as "all" until a tab is picked.
     */
    var typeId: String = "all"
    private var status = "all"
    private var keyword: String = ""

    var industry: IndustryDto? = null

    override fun initView() {
        binding.fragment = this

        binding.recycleView.linearLayoutManager().bindAdapter(smsAdapter).addDivider(10F)

        binding.smartLayout.setRefreshLoadMoreListener {
            loadSmsList()
        }

        binding.tabLayout.observeIndexChange { fromIndex, toIndex, reselect, fromUser ->
            val list = industry?.type_list.orDefault(arrayListOf())
            // Tab positions match type_list positions because the tabs are added in list order;
            // before the industry data arrives the list is empty and a tap does nothing.
            if(toIndex < list.size){
                // A type without an id filters by an empty string.
                typeId = list[toIndex].id.orDefault("")
                binding.smartLayout.startRefresh()
            }

        }

        binding.banner
            .addBannerLifecycleObserver(this)
            .setAdapter(bannerAdapter)
            .setIndicator(RectangleIndicator(binding.banner.context))
        loadIndustryData()
        loadSmsList()

    }

    private fun loadSmsList(){
        SmsApi.loadSmsByIndustry(this, typeId, status, binding.smartLayout.pageIndex, keyword
        ).subscribe({
            // pageCount is lifted from 0 to 1, then raised by one only on a full page: 20 results
            // on the first page give 2, while 15 leave it at 1.
            if(binding.smartLayout.pageCount == 0)
                binding.smartLayout.pageCount = 1
            // A full page of 20 items means another page may follow
            binding.smartLayout.pageCount = if(it.dataDto.list.orDefault(arrayListOf()).size >= 20) binding.smartLayout.pageCount + 1 else binding.smartLayout.pageCount
            // A refresh replaces the list and shows the empty view when nothing came back; a
            // load-more appends.
            if(binding.smartLayout.isRefresh()){
                val list = it.dataDto.list.orDefault(arrayListOf())
                smsAdapter.setData(list)
                if(list.size > 0){
                    binding.linearLayout.visibility = View.GONE
                }else{
                    binding.linearLayout.visibility = View.VISIBLE
                }
            }else{
                smsAdapter.addData(it.dataDto.list.orDefault(arrayListOf()))
            }
            binding.smartLayout.finishLoad(smsAdapter)
        },{
            // A failed load still ends the refresh or load-more, and says why.
            binding.smartLayout.finishLoad(smsAdapter)
            ToastUtils.show(it.message)
        })
    }

    private fun loadIndustryData() {
        // A failed industry request is ignored, leaving the banner empty and the tab strip without
        // tabs.
        SmsApi.loadIndustries(this).subscribe({
            it.dataDto.run {
                bannerAdapter.setDatas(it.dataDto.ad_list.orDefault(arrayListOf()))
                industry = it.dataDto
                // Tabs are only added, never cleared, so each call appends a full set.
                it.dataDto.type_list.orDefault(arrayListOf()).forEach { item ->
                    binding.tabLayout.addView(TextView(context).apply {
                        gravity = Gravity.CENTER
                        setPadding(
                            dpToPx(context, 10F),
                            0,
                            dpToPx(context, 10F),
                            0
                        )
                        text = item.name
                        applyTextSize(16F)
                    })
                }
            }
        },{})
    }

    override fun initData() {
    }

    override fun initListener() {
    }

}
