/*
 * Binds SettingDto rows for a settings list. Each row's container, title and subtitle padding come
 * from DTO values in dp, and the icons come from mipmap resource names. A tap navigates by the
 * DTO's type through AccountManager. In the padding fields, -1 keeps what the view already has.
 * The left and right fields are applied as start and end, so they swap sides in right-to-left
 * layouts.
 */
package com.zaldalor.message.ui.adapter

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterHomeSettingBinding
import com.zaldalor.message.ui.dto.my.SettingDto
import util.toMipmapBitmap
import route.AccountManager
import util.dpToPx
import util.orDefault
import util.setOnClick

class HomeSettingAdapter : XRvBindingPureDataAdapter<SettingDto>(R.layout.adapter_home_setting) {

    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SettingDto) {
        val itemBinding = holder.getBinding<AdapterHomeSettingBinding>()
        val container = itemBinding.container
        val paddingLeft = data.paddingLeft.orDefault(0).toFloat()
        val paddingTop = data.paddingTop.orDefault(0).toFloat()
        val paddingRight = data.paddingRight.orDefault(0).toFloat()
        // A missing padding value becomes 0. For example, paddingTop 12 becomes dpToPx(12f)
        // pixels, while a null paddingTop gives zero padding on that side.
        val paddingBottom = data.paddingBottom.orDefault(0).toFloat()
        // A value of -1 keeps the view's current padding on that side
        container.setPaddingRelative(
            if (paddingLeft == -1f) container.paddingStart else dpToPx(container.context, paddingLeft),
            if (paddingTop == -1f) container.paddingTop else dpToPx(container.context, paddingTop),
            if (paddingRight == -1f) container.paddingEnd else dpToPx(container.context, paddingRight),
            if (paddingBottom == -1f) container.paddingBottom else dpToPx(container.context, paddingBottom)
        )
        itemBinding.iconView.setImageBitmap(data.imgUrl.orDefault("ic_launcher").toMipmapBitmap(itemBinding.iconView.context))
        itemBinding.titleView.text = data.title
        val titleView = itemBinding.titleView
        // Only the title's start padding comes from the DTO, and it is 4 dp when null. The title's
        // other three sides keep the view's current values.
        val titlePaddingStart = data.titlePaddingLeft.orDefault(4).toFloat()
        titleView.setPaddingRelative(
            if (titlePaddingStart == -1f) titleView.paddingStart else dpToPx(titleView.context, titlePaddingStart),
            titleView.paddingTop,
            titleView.paddingEnd,
            titleView.paddingBottom
        )
        // The right icon is loaded only when rightUrl is non-empty; otherwise a recycled row's icon
        // is cleared.
        if (data.rightUrl.isNullOrEmpty().not()) {
            itemBinding.rightIconView.setImageBitmap(data.rightUrl.orDefault("ic_launcher").toMipmapBitmap(itemBinding.rightIconView.context))
        } else {
            itemBinding.rightIconView.setImageDrawable(null)
        }
        itemBinding.subtitleView.text = data.subTitle
        val subtitleView = itemBinding.subtitleView
        val subtitlePaddingEnd = data.subtitlePaddingRight.orDefault(4).toFloat()
        // The subtitle's start and top padding are always reset to zero, and its bottom padding is
        // kept. Its end padding is subtitlePaddingRight in dp, 4 dp when null, or left unchanged
        // when the value is -1.
        subtitleView.setPaddingRelative(
            dpToPx(subtitleView.context, 0f),
            dpToPx(subtitleView.context, 0f),
            if (subtitlePaddingEnd == -1f) subtitleView.paddingEnd else dpToPx(subtitleView.context, subtitlePaddingEnd),
            subtitleView.paddingBottom
        )
        // A null type is passed to navigate as an empty string.
        itemBinding.root.setOnClick {
            AccountManager.navigate(it.context, data.type.orDefault(""))
        }
    }

}
