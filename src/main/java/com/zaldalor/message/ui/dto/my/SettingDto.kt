package com.zaldalor.message.ui.dto.my

/**
 * One settings row; its type picks the screen it opens. Paddings are in dp.
 */
class SettingDto(
    var type: String? = null,
    var title: String? = null,
    var subTitle: String? = null,
    var imgUrl: String? = null,
    var rightUrl: String? = null,
    var paddingLeft: Int? = null,
    var paddingTop: Int? = null,
    var paddingRight: Int? = null,
    var paddingBottom: Int? = null,
    var titlePaddingLeft: Int? = null,
    var subtitlePaddingRight: Int? = null
)
