package com.zaldalor.message.ui.dto.my

/**
 * An SMS signature. status as SMSDto; is_public_sgin 1 marks a public one.
 */
class SignDto(
    var id: String? = null,
    var name: String? = null,
    var status: Int = 0,
    var status_name: String? = null,
    var status_note: String? = null,
    var created_at: String? = null,
    var is_public_sgin: Int = 0
)
