package com.zaldalor.message.ui.dto.send

/**
 * A send job. is_cancel: 0 sent, 1 scheduled (can be cancelled), 2 cancelled.
 */
class SendListDto(
    var id: String? = null,
    var content: String? = null,
    var num: Int? = null,
    var send_at: String? = null,
    var status_name: String? = null,
    var is_cancel: Int? = null,
    var created_at: String? = null
)
