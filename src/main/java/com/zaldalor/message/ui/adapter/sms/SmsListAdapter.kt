/*
 * Binds SMSDto items to adapter_sms_list rows showing the title, prefixed content, status label
 * and prefixed creation time, and forwards a container tap to OnSmsItemClickListener. Status codes
 * 0 and 1 each get their own colour; any other code gets a third colour and reveals the note panel
 * with status_note.
 */
package com.zaldalor.message.ui.adapter.sms

import android.annotation.SuppressLint
import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSmsListBinding
import com.zaldalor.message.ui.dto.home.SMSDto
import util.setTextColorRes

/**
 * 短信
 *
 */
class SmsListAdapter(private val listener: OnSmsItemClickListener) :
    XRvBindingPureDataAdapter<SMSDto>(R.layout.adapter_sms_list) {
    interface OnSmsItemClickListener {
        fun onSmsItemClick(data: SMSDto)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SMSDto) {
        val itemBinding = holder.getBinding<AdapterSmsListBinding>()
        itemBinding.titleText.setText(data.title)
        itemBinding.contentText.text = "内容：" + data.content
        itemBinding.statusText.setText(data.status_name)
        itemBinding.timeText.text = "添加时间：" + data.created_at
        // Reset to hidden before the status check so a row bound for status 0 or 1 never keeps a
        // note panel shown for an earlier item.
        itemBinding.noteLayout.visibility = View.GONE
        when (data.status) {
            0 -> {
                itemBinding.statusText.setTextColorRes(R.color.color_089BFF)
            }

            1 -> {
                itemBinding.statusText.setTextColorRes(R.color.color_66C668)
            }

            else -> {
                itemBinding.statusText.setTextColorRes(R.color.color_FF6060)
                itemBinding.noteLayout.visibility = View.VISIBLE
                itemBinding.noteText.text = data.status_note
            }
        }
        itemBinding.container.setOnClickListener {
            listener.onSmsItemClick(data)
        }
    }

}
