/*
 * One home icon entry: image URL, type and styling values, with colors kept as strings, all
 * nullable.
 */
package com.zaldalor.message.ui.dto.home

class BannerIconDto(
    var id: String? = null,
    var name: String? = null,
    var img_url: String? = null,
    var type: String? = null,
    var imageType: String? = null,
    var padding: Float? = null,
    var backColor: String? = null,
    var textColor: String? = null,
    var imageColor: String? = null
)
