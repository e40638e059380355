/*
 * Describes one SMS package, keeping its prices, count and validity days as optional strings.
 */
package com.zaldalor.message.ui.dto.buy

class SmsPackageDto(
    var id: String? = null,
    var name: String? = null,
    var intro: String? = null,
    var price: String? = null,
    var original_price: String? = null,
    var num: String? = null,
    var validity_day: String? = null
)
