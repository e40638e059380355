/*
 * Binds banner icon tiles: title, optional background colour, uniform padding and an image from
 * either a mipmap name or the load helper. The item is also assigned to the binding's bannerIcon
 * variable for use by the layout. A tap posts the item's id to DiscoverChangeLiveData.
 */
package com.zaldalor.message.ui.adapter.main

import android.graphics.Color
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterImageBinding
import com.zaldalor.message.livedata.DiscoverChangeLiveData
import com.zaldalor.message.ui.dto.home.BannerIconDto
import util.dpToPx
import util.load
import util.setOnClick
import util.orDefault
import util.toMipmapBitmap

class HomeImageAdapter : XRvBindingPureDataAdapter<BannerIconDto>(R.layout.adapter_image) {

    override fun onBindView(
        holder: XRvBindingHolder,
        position: Int,
        data: BannerIconDto
    ) {
        (holder.getBinding() as AdapterImageBinding).run {
            bannerIcon = data
            titleView.text = data.name
            // Color.parseColor throws IllegalArgumentException on an unrecognised colour string. A
            // null backColor skips the call and keeps whatever background the recycled view
            // already had.
            data.backColor?.let {
                val target = Color.parseColor(it)
                shapeImageView.setShapeBackgroundColor(target)
            }
            // Padding is given in dp; -1 keeps the view's current padding
            val start = data.padding.orDefault(0f)
            val top = data.padding.orDefault(0f)
            val end = data.padding.orDefault(0f)
            val bottom = data.padding.orDefault(0f)
            shapeImageView.setPaddingRelative(
                if (start == -1f) shapeImageView.paddingStart else dpToPx(shapeImageView.context, start),
                if (top == -1f) shapeImageView.paddingTop else dpToPx(shapeImageView.context, top),
                if (end == -1f) shapeImageView.paddingEnd else dpToPx(shapeImageView.context, end),
                if (bottom == -1f) shapeImageView.paddingBottom else dpToPx(shapeImageView.context, bottom),
            )
            // With type "mipmap", img_url names a mipmap resource turned into a bitmap, falling
            // back to "ic_launcher" when null. Any other type passes img_url to load.
            if (data.type == "mipmap") {
                shapeImageView.setImageBitmap(
                    data.img_url.orDefault("ic_launcher").toMipmapBitmap(shapeImageView.context)
                )
            } else {
                shapeImageView.load(data.img_url.orDefault(""))
            }
            root.setOnClick {
                DiscoverChangeLiveData.getInstance().value = data.id
            }
        }
    }
}
