/*
 * Holds one nullable name, the only field of this type.
 */
package com.zaldalor.message.ui.dto.home

class ScreenDto(
    var name: String? = null
)
