/*
 * Holds the URL of an uploaded image file, which may be null.
 */
package com.zaldalor.message.utils.img

class UpLoadImageDto(
    var fileUrl: String? = null
)
