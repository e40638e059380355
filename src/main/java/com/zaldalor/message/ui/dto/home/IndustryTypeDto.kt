/*
 * An industry type's id and display name, both nullable.
 */
package com.zaldalor.message.ui.dto.home

class IndustryTypeDto(
    var id: String? = null,
    var name: String? = null
)
