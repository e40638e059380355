/*
 * One feedback entry: type, content, reply, status text and creation time.
 */
package com.zaldalor.message.ui.dto.my

class FeedbackListDto(
    var type: String? = null,
    var content: String? = null,
    var reply: String? = null,
    var status_name: String? = null,
    var created_at: String? = null
)
