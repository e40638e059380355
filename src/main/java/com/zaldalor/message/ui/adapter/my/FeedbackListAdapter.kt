/*
 * Binds each feedback item to its row through the layout's data binding and nothing else.
 */
package com.zaldalor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterFeedbackListBinding
import com.zaldalor.message.ui.dto.my.FeedbackListDto

class FeedbackListAdapter : XRvBindingPureDataAdapter<FeedbackListDto>(R.layout.adapter_feedback_list) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: FeedbackListDto) {
        val binding = holder.getBinding<AdapterFeedbackListBinding>()
        // The row's content depends only on this binding variable; no view is set by hand and no
        // click is handled.
        binding.feedback = data
    }
}
