/*
 * Holds configuration flags and ids as mutable fields, with helpers that turn integer codes into
 * booleans by comparing them with 1 or 2.
 */
package com.zaldalor.message.ui.dto

class ConfigDto(
    // 是否显示vip
    var config: Int? = null,
    var is_show_ad: Int,
    // 是否显示购买
    var is_hide_vip_config: Int? = null,
    var wx_appid: String? = null,
    var wxpay_appid: String? = null,
    var pay_type: Int? = null,
    var wxpay_type: Int? = null,

    /**
     * 2 为富友
     */
    var alipay_type: Int? = null,
    var is_ad_reward: Int,
    var ad_channel: Int,
    var AdAppId: String? = null,
    var Adspread: String? = null,
    var rewardId: String? = null,
    var InsertScreenId: String? = null
) {
    /***
     * 是否显示vip选择
     */
    fun isConfig(): Boolean {
        // A null config and any value other than 1 both give false.
        return config == 1
    }

    /***
     * 是否显示广告
     */
    fun isHideAd(): Boolean {
        // is_show_ad cannot be null, so only its value decides the result.
        return is_show_ad == 1
    }

    fun isTalvaTia(): Boolean {
        // True only when pay_type is 2; null gives false.
        return pay_type == 2
    }

    /***
     * 微信富友支付
     */
    fun isWxFuyouPay(): Boolean {
        return wxpay_type == 2
    }

    /***
     * 支付宝富友支付
     */
    fun isAliFuyouPay(): Boolean {
        return alipay_type == 2
    }
}
