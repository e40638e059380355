/*
 * Binds SMSDetailDto items to adapter_sms_detail_list rows by handing the whole item to the
 * layout's detail variable, so the layout decides which fields appear; rows have no click
 * handling.
 */
package com.zaldalor.message.ui.adapter.sms

import android.annotation.SuppressLint
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSmsDetailListBinding
import com.zaldalor.message.ui.dto.home.SMSDetailDto

/**
 * 短信详情列表
 *
 */
class SmsDetailListAdapter() :
    XRvBindingPureDataAdapter<SMSDetailDto>(R.layout.adapter_sms_detail_list) {
    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SMSDetailDto) {
        val itemBinding = holder.getBinding<AdapterSmsDetailListBinding>()
        itemBinding.detail = data
    }

}
