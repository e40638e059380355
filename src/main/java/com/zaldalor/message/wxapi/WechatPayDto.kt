package com.zaldalor.message.wxapi

import com.google.gson.annotations.SerializedName

/**
 * The parameters of a WeChat app payment.
 */
class WechatPayDto(
    var appid: String? = null,
    var partnerid: String? = null,
    var prepayid: String? = null,
    @SerializedName("package") var packageValue: String? = null,
    var noncestr: String? = null,
    var timestamp: String? = null,
    var sign: String? = null
)
