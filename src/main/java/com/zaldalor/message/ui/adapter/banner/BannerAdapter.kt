/*
 * Binds BannerDto pages of a banner carousel. Each page loads img_url into its image, and tapping
 * the page opens the DTO's ad_url through AccountManager.openUrl.
 */
package com.zaldalor.message.ui.adapter.banner

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.zaldalor.message.R
import com.zaldalor.message.databinding.BannerAdapterBinding
import com.zaldalor.message.ui.dto.banner.BannerDto
import com.zaldalor.message.view.recycle.base.BaseBannerAdapter
import route.AccountManager
import util.load
import util.orDefault
import util.setOnClick

class BannerAdapter(data: MutableList<BannerDto>) :
    BaseBannerAdapter<BannerDto>(R.layout.banner_adapter, data) {

    override fun onBindView(
        holder: XRvBindingHolder,
        data: BannerDto,
        position: Int,
        pageSize: Int
    ) {
        val binding = holder.getBinding<BannerAdapterBinding>()
        binding.bannerImageView.load(data.img_url)
        binding.rootView.setOnClick {
            // A null ad_url is passed to openUrl as an empty string, so a tap still calls openUrl.
            AccountManager.openUrl(it.context, data.ad_url.orDefault(""))
        }
    }

}
