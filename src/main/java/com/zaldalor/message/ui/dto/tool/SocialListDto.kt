/*
 * A social message as received, with its display color derived from its status.
 */
package com.zaldalor.message.ui.dto.tool

/**
 * A social message. status: 0 waiting, 1 delivered, 2 failed; textColor follows it.
 */
class SocialListDto(
    var social_app_name: String? = null,
    var social_account: String? = null,
    var content: String? = null,
    var photos: MutableList<String>? = null,
    var videos: MutableList<String>? = null,
    var status: Int = 0,
    var status_name: String? = null,
    var status_note: String? = null,
    var status_img: String? = null,
    var created_at: String? = null
) {
    /**
     * 0 and 1 each get their own color, and any other status gets the third; the hex literals are
     * Long, so toInt keeps their ARGB bits.
     */
    val textColor: Int
        get() = when (status) {
            0 -> 0xFF089BFF.toInt()
            1 -> 0xFF66C668.toInt()
            else -> 0xFFFF6060.toInt()
        }
}
