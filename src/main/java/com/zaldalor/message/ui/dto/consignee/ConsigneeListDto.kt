/*
 * One list of consignees with the account's is_vip flag, both nullable.
 */
package com.zaldalor.message.ui.dto.consignee

class ConsigneeListDto(
    var is_vip: Int? = null,
    var list: MutableList<ConsigneeDto>? = null
)
