/*
 * Binds consignee message rows, showing the mobile, content and receive time, plus a status label
 * driven by is_unlock. Only is_unlock == 1 counts as unlocked and shows the reply label. Any other
 * value, including 0 or an unexpected number, is shown as waiting to unlock. Row taps go to the
 * OnItemClickListener with the row's ConsigneeDto.
 */
package com.zaldalor.message.ui.adapter.consignee

import android.annotation.SuppressLint
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterConsigneeListBinding
import com.zaldalor.message.ui.dto.consignee.ConsigneeDto
import util.setTextColorRes

class ConsigneeListAdapter(
    private val listener: OnItemClickListener
) : XRvBindingPureDataAdapter<ConsigneeDto>(R.layout.adapter_consignee_list) {

    interface OnItemClickListener {
        fun onItemClick(data: ConsigneeDto)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindView(
        holder: XRvBindingHolder,
        position: Int,
        data: ConsigneeDto
    ) {
        (holder.getBinding() as AdapterConsigneeListBinding).run {
            addressText.text = data.mobile
            labelText.text = data.content
            nameText.text = if (data.is_unlock == 1) "已解锁" else "待解锁"
            phoneText.text = "接收时间："+data.send_at
            if (data.is_unlock == 1) {
                nameText.setTextColorRes(R.color.purple_200)
                valueText.text="回复"
            } else {
                nameText.setTextColorRes(R.color.themeColor)
                valueText.text=""
            }

            container.setOnClickListener {
                listener.onItemClick(data)
            }
        }
    }

}
