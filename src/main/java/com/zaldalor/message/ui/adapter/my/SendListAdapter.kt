/*
 * Binds each sent-message item through data binding and makes the row open the detail screen,
 * passing the item id and whether it is cancelled.
 */
package com.zaldalor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSendListBinding
import com.zaldalor.message.ui.activity.my.MySMSDetailActivity
import com.zaldalor.message.ui.dto.send.SendListDto
import util.orDefault
import util.setOnClick

class SendListAdapter : XRvBindingPureDataAdapter<SendListDto>(R.layout.adapter_send_list) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SendListDto) {
        val binding = holder.getBinding<AdapterSendListBinding>()
        // Text and state come from the layout bound to this item; the adapter only adds the click
        // behaviour below.
        binding.sendItem = data

        binding.rootLayout.setOnClick {
            // Items with cancel state 2 do not open the detail page
            if (data.is_cancel != 2) {
                MySMSDetailActivity.start(
                    it.context,
                    data.id.orDefault(""),
                    data.is_cancel == 1
                )
            }
        }
    }
}
