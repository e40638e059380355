/*
 * Holds two nullable strings, src and dst, each null unless set.
 */
package com.garrotix.mylibrary.dto

class TranslateDto(
    var src: String? = null,
    var dst: String? = null
)
