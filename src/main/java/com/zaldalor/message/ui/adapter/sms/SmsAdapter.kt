/*
 * Binds SMSDto items to adapter_sms rows: title and content text, a tag list in tagView, and a tap
 * on the container forwarded to OnSmsClickListener with the row's item.
 */
package com.zaldalor.message.ui.adapter.sms

import android.annotation.SuppressLint
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSmsBinding
import com.zaldalor.message.ui.dto.home.SMSDto
import ext.DefaultValueUtils
import tags.SmsTagAdapter

/**
 * 短信
 *
 */
class SmsAdapter(private val listener: OnSmsClickListener) :
    XRvBindingPureDataAdapter<SMSDto>(R.layout.adapter_sms) {
    interface OnSmsClickListener {
        fun onSmsClick(data: SMSDto)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SMSDto) {
        val itemBinding = holder.getBinding<AdapterSmsBinding>()
        itemBinding.subtitle.setText(data.title)
        itemBinding.title.setText(data.content)
        // The tag adapter is created only the first time a row view is bound; later binds of that
        // view pass the new tags to the existing SmsTagAdapter through setData. Null tags become
        // an empty list in both paths.
        if (itemBinding.tagView.adapter == null) {
            itemBinding.tagView.adapter = SmsTagAdapter(
                itemBinding.root.context,
                DefaultValueUtils.orDefault(data.tags, ArrayList<String>())
            )
        } else {
            (itemBinding.tagView.adapter as SmsTagAdapter).setData(
                DefaultValueUtils.orDefault(
                    data.tags,
                    ArrayList<String>()
                )
            )
        }
        itemBinding.container.setOnClickListener {
            listener.onSmsClick(data)
        }
    }

}
