package com.garrotix.mylibrary.network

/**
 * A translation API answer: error_code 0 with trans_result, or an error code and message.
 */
class LibBaseResDto<T>(
    var error_code: Int = 0,
    var error_msg: String? = null,
    var trans_result: T? = null
) {
    val dataDto: T
        get() = trans_result!!
}
