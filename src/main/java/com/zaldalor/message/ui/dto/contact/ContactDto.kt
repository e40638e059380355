/*
 * A contact's name and mobile number, both nullable strings.
 */
package com.zaldalor.message.ui.dto.contact

class ContactDto(
    var name: String? = null,
    var mobile: String? = null
)
