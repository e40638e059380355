/*
 * One price option: its id, price text and button label.
 */
package com.zaldalor.message.ui.dto.consignee

class ConsigneePriceDto(
    var id: String? = null,
    var price: String? = null,
    var btn_text: String? = null
)
