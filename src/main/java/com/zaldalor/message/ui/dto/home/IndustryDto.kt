/*
 * The banner ads and industry types of one answer, both nullable lists.
 */
package com.zaldalor.message.ui.dto.home

import com.zaldalor.message.ui.dto.banner.BannerDto

class IndustryDto(
    var ad_list: MutableList<BannerDto>? = null,
    var type_list: MutableList<IndustryTypeDto>? = null
)
