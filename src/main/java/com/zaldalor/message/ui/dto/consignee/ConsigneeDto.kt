package com.zaldalor.message.ui.dto.consignee

/**
 * A reply received for the user's messages; its content shows once unlocked.
 */
class ConsigneeDto(
    var id: String? = null,
    var mobile: String? = null,
    var content: String? = null,
    var is_unlock: Int = 0,
    var unlock_price: String? = null,
    var send_at: String? = null
)
