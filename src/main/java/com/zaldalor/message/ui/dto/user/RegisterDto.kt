/*
 * Phone and password pair, both nullable, for registration.
 */
package com.zaldalor.message.ui.dto.user

class RegisterDto(
    var phone: String? = null,
    var pwd: String? = null
)
