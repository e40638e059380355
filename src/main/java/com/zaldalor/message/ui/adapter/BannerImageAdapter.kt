/*
 * Binds one BannerImageDto per recycler row: the DTO goes to the row's data binding, the second
 * image gets a bitmap named by the DTO's url, and the first image is shown or hidden by the ad
 * flag.
 */
package com.zaldalor.message.ui.adapter

import android.view.View
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterBannerImageBinding
import com.zaldalor.message.ui.dto.home.BannerImageDto
import util.toMipmapBitmap
import util.orDefault

class BannerImageAdapter: XRvBindingPureDataAdapter<BannerImageDto>(R.layout.adapter_banner_image) {

    override fun onBindView(holder: XRvBindingHolder, position: Int, data: BannerImageDto) {
        val binding = holder.getBinding<AdapterBannerImageBinding>()
        binding.bannerImage = data
        binding.secondImage.setImageBitmap(data.url.orDefault("ic_launcher").toMipmapBitmap(binding.secondImage.context))
        // A null isShowAd counts as false, so the first image is hidden as GONE and takes no
        // layout space.
        binding.firstImage.visibility = if (data.isShowAd.orDefault(false)) View.VISIBLE else View.GONE
    }

}
