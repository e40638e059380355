package com.zaldalor.message.ui.dto.user

/**
 * is_send_sms is "0" while the trial message is still unused.
 */
class TrySendDto(
    var is_send_sms: String? = null,
    var mobile: String? = null
)
