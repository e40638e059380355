/*
 * The login answer: a single nullable token string, nothing else.
 */
package com.zaldalor.message.ui.dto.user

class LoginDto(
    var token: String? = null
)
