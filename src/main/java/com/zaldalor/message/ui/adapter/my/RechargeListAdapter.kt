/*
 * Binds each recharge entry to its row through the layout's data binding and nothing else.
 */
package com.zaldalor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterRechargeListBinding
import com.zaldalor.message.ui.dto.buy.RechargeDto

class RechargeListAdapter : XRvBindingPureDataAdapter<RechargeDto>(R.layout.adapter_recharge_list) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: RechargeDto) {
        val binding = holder.getBinding<AdapterRechargeListBinding>()
        // The row's content depends only on this binding variable; no view is set by hand and no
        // click is handled.
        binding.recharge = data
    }
}
