/*
 * Update check result; code is compared to a threshold, and app_down_url is downloaded.
 */
package com.zaldalor.message.utils.update

data class UpdateAppDto(
    var code: Int? = null,
    var version: String? = null,
    var app_note: String? = null,
    var app_down_url: String? = null,
    var isForced: String? = null,
)
