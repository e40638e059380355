/*
 * Shows each string as an image URL and, on tap, opens the photo viewer with every URL the adapter
 * holds, starting at the tapped one.
 */
package com.zaldalor.message.ui.adapter.my

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterCircleImageBinding
import com.zaldalor.message.ui.activity.tool.PhotoViewActivity
import util.loadUrl
import util.setOnClick

class CircleImageAdapter : XRvBindingPureDataAdapter<String>(R.layout.adapter_circle_image) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: String) {
        val binding = holder.getBinding<AdapterCircleImageBinding>()
        binding.imageView.loadUrl(data, 12f)

        binding.imageView.setOnClick {
            PhotoViewActivity.start(
                it.context, ArrayList<String>().apply {
                    // The list is copied into a new ArrayList when tapped, so the viewer gets the
                    // URLs in adapter order as they stand at that moment.
                    addAll(dataList)
                }, position
            )
        }
    }
}
