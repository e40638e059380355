/*
 * Binds each SignDayDto to its cell and picks the cell's look from is_sign alone.
 */
package com.zaldalor.message.ui.activity.tool

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSignDayBinding

class SignDayAdapter : XRvBindingPureDataAdapter<SignDayDto>(R.layout.adapter_sign_day) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SignDayDto) {
        val binding = holder.getBinding() as AdapterSignDayBinding
        binding.signDay = data
        // Only the exact string "1" counts as signed; null or any other value takes the unsigned
        // branch. Both branches set background, text and icon, so a recycled cell never keeps
        // another day's state.
        if (data.is_sign == "1") {
            binding.dayView.setBackgroundResource(R.mipmap.bg_sign_day_sign_left_shape)
            binding.dayView.text = "已签"
            binding.statusIcon.setImageResource(R.mipmap.icon_sign_day_signed)
        } else {
            binding.dayView.setBackgroundResource(R.mipmap.bg_sign_day_right_shape)
            binding.dayView.text = data.name
            binding.statusIcon.setImageResource(R.mipmap.icon_sign_day)
        }

    }
}
