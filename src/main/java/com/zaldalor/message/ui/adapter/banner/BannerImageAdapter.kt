/*
 * Binds banner pages whose data is just an image URL string. Each page loads its URL, and a tap on
 * the image goes to the single listener given at construction.
 */
package com.zaldalor.message.ui.adapter.banner

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.zaldalor.message.R
import com.zaldalor.message.databinding.BannerAdapterBinding
import com.zaldalor.message.view.recycle.base.BaseBannerAdapter
import util.load
import util.setOnClick

class BannerImageAdapter(data: MutableList<String>, listener: View.OnClickListener):
    BaseBannerAdapter<String>(R.layout.banner_adapter, data) {

    val clickListener: View.OnClickListener = listener

    override fun onBindView(
        holder: XRvBindingHolder,
        data: String,
        position: Int,
        pageSize: Int
    ) {
        val binding = holder.getBinding<BannerAdapterBinding>()
        binding.bannerImageView.load(data)
        // The same listener serves every page. It receives the tapped view, not the position or
        // the URL.
        binding.bannerImageView.setOnClick {
            clickListener.onClick(it)
        }
    }

}
