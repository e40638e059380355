/*
 * A type string with a nullable list of contacts.
 */
package com.zaldalor.message.ui.dto.user

import com.zaldalor.message.ui.dto.contact.ContactDto

class SelectUserDto(
    var type: String? = null,
    var list: List<ContactDto>? = null
)
