/*
 * Binds BannerIconDto entries as icon tiles, each with a name label and a shaped image. The
 * image's padding, background color, text color and tint come from the DTO, and a tap navigates by
 * the DTO's type. The imageType field chooses between a mipmap resource lookup and a general load
 * of img_url.
 */
package com.zaldalor.message.ui.adapter

import android.graphics.Color
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterImageBinding
import com.zaldalor.message.ui.dto.home.BannerIconDto
import util.toMipmapBitmap
import route.AccountManager
import util.dpToPx
import util.load
import util.orDefault
import util.setOnClick
import util.setTint

class ImageAdapter : XRvBindingPureDataAdapter<BannerIconDto>(R.layout.adapter_image) {

    override fun onBindView(holder: XRvBindingHolder, position: Int, data: BannerIconDto) {
        val itemBinding = holder.getBinding<AdapterImageBinding>()
        itemBinding.bannerIcon = data
        itemBinding.titleView.text = data.name
        val imageView = itemBinding.shapeImageView
        // All four sides read the same padding field, so one value pads the image evenly. The
        // padding is 8 dp when null, and -1 keeps the current padding.
        val paddingStart = data.padding.orDefault(8f)
        val paddingTop = data.padding.orDefault(8f)
        val paddingEnd = data.padding.orDefault(8f)
        val paddingBottom = data.padding.orDefault(8f)
        // A value of -1 keeps the view's current padding on that side
        imageView.setPaddingRelative(
            if (paddingStart == -1f) imageView.paddingStart else dpToPx(imageView.context, paddingStart),
            if (paddingTop == -1f) imageView.paddingTop else dpToPx(imageView.context, paddingTop),
            if (paddingEnd == -1f) imageView.paddingEnd else dpToPx(imageView.context, paddingEnd),
            if (paddingBottom == -1f) imageView.paddingBottom else dpToPx(imageView.context, paddingBottom)
        )
        // Each color is a string passed to Color.parseColor, which throws IllegalArgumentException
        // for a format it does not recognize. A null color leaves the view's existing color
        // untouched.
        data.backColor?.let {
            itemBinding.shapeImageView.setShapeBackgroundColor(Color.parseColor(it))
        }
        data.textColor?.let {
            itemBinding.titleView.setTextColor(Color.parseColor(it))
        }
        data.imageColor?.let {
            itemBinding.shapeImageView.setTint(Color.parseColor(it))
        }
        // Only the exact string mipmap selects the resource path. Any other value, including null,
        // goes through load.
        if (data.imageType == "mipmap") {
            itemBinding.shapeImageView.setImageBitmap(data.img_url.orDefault("ic_launcher").toMipmapBitmap(itemBinding.shapeImageView.context))
        } else {
            itemBinding.shapeImageView.load(data.img_url.orDefault(""))
        }
        itemBinding.root.setOnClick {
            AccountManager.navigate(it.context, data.type.orDefault(""))
        }
    }

}
