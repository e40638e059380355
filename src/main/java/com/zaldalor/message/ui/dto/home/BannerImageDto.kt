/*
 * An image URL with a nullable flag for showing an ad.
 */
package com.zaldalor.message.ui.dto.home

class BannerImageDto(
    var url: String? = null,
    var isShowAd: Boolean? = null
)
