package com.zaldalor.message.ui.dto.consignee

/**
 * What the consignee dialog shows; info carries the id and price of the unlock order.
 */
class ConsigneeDetailDto(var info: Info? = null) {
    class Info(var id: String? = null, var unlock_price: String? = null)
}
