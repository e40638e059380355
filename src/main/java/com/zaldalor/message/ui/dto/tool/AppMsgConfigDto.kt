/*
 * Config answer holding a nullable list of social apps.
 */
package com.zaldalor.message.ui.dto.tool

class AppMsgConfigDto(
    var social_app_list: MutableList<SocialAppDto>? = null
)
