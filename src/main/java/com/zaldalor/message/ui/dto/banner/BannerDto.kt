/*
 * A banner's image URL and its ad URL, both optional.
 */
package com.zaldalor.message.ui.dto.banner

class BannerDto(
    var img_url: String? = null,
    var ad_url: String? = null
)
