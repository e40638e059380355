package com.zaldalor.message.ui.dto.home

/**
 * An SMS template. status: 0 under review, 1 approved, 2 rejected (status_note says why).
 */
class SMSDto(
    var id: String? = null,
    var title: String? = null,
    var content: String? = null,
    var tags: MutableList<String>? = null,
    var status: Int = 0,
    var status_name: String? = null,
    var status_note: String? = null,
    var created_at: String? = null
)
