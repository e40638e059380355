/*
 * Binds each RewardDto to a history row, choosing the icon by position alone.
 */
package com.zaldalor.message.ui.activity.tool

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSignHistoryBinding

class SignHistoryAdapter : XRvBindingPureDataAdapter<RewardDto>(R.layout.adapter_sign_history) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: RewardDto) {
        val binding = holder.getBinding() as AdapterSignHistoryBinding
        binding.reward = data
        // The first row gets the receivable icon and every later row the success icon; both
        // branches set it, so recycled rows keep no stale icon.
        if (position == 0) {
            binding.icon.setImageResource(R.mipmap.icon_sign_receivable_money)
        } else {
            binding.icon.setImageResource(R.mipmap.icon_sign_success_money)
        }
    }
}
