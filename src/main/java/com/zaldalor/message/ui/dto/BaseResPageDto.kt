package com.zaldalor.message.ui.dto

/**
 * One page of a list answer (20 items a page).
 */
class BaseResPageDto<T>(
    var list: MutableList<T>? = null
)
