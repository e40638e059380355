package com.zaldalor.message.ui.dto.home

/**
 * One recipient of a send job.
 */
class SMSDetailDto(
    var name: String? = null,
    var mobile: String? = null,
    var content: String? = null,
    var status_name: String? = null,
    var send_at: String? = null
)
