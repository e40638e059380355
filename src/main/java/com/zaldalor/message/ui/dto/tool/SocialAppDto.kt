/*
 * A social app, known only by its nullable name here.
 */
package com.zaldalor.message.ui.dto.tool

class SocialAppDto(
    var name: String? = null
)
