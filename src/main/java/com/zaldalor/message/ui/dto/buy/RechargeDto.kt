/*
 * Holds one recharge record, with every field an optional string, including price, counts and
 * timestamps.
 */
package com.zaldalor.message.ui.dto.buy

class RechargeDto(
    var id: String? = null,
    var price_name: String? = null,
    var price: String? = null,
    var total_num: String? = null,
    var num: String? = null,
    var validity_at: String? = null,
    var paid_type: String? = null,
    var created_at: String? = null
)
