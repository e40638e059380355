/*
 * Binds SmsPackageDto items to adapter_sms_package rows and reports a tap anywhere on rootLayout
 * to OnSmsPackageClickListener with the tapped package.
 */
package com.zaldalor.message.ui.adapter.sms

import android.annotation.SuppressLint
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSmsPackageBinding
import com.zaldalor.message.ui.dto.buy.SmsPackageDto

/**
 * 短信套餐
 *
 */
class SmsPackageAdapter(private val mListener: OnSmsPackageClickListener) :
    XRvBindingPureDataAdapter<SmsPackageDto>(R.layout.adapter_sms_package) {
    interface OnSmsPackageClickListener {
        fun onSmsPackageClick(data: SmsPackageDto)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SmsPackageDto) {
        val itemBinding = holder.getBinding<AdapterSmsPackageBinding>()
        itemBinding.countText.setText(data.price)
        itemBinding.titleText.setText(data.name)
        itemBinding.priceText.setText(data.intro)
        // The listener is passed in at construction and held for the adapter's lifetime; each bind
        // replaces the row's click handler so it carries the current item.
        itemBinding.rootLayout.setOnClickListener { mListener.onSmsPackageClick(data) }
    }
}
