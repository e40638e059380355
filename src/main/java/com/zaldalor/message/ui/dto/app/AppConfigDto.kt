/*
 * Holds app-wide configuration passed through the constructor; only is_ad_reward must be supplied,
 * and every other field has a default.
 */
package com.zaldalor.message.ui.dto.app

/**
 * The ad counts default to 0 and ad_time to 60 when they are not given.
 */
class AppConfigDto(
    // 是否显示vip
    var config: Int? = null,
    var is_show_ad: Int? = null,
    var wx_appid: String? = null,
    var wxpay_appid: String? = null,
    var ad_channel: Int? = null,
    var is_ad_reward: Int,
    var wxpay_type: Int? = null,

    /**
     * 2 为富友
     */
    var alipay_type: Int? = null,
    var AdAppId: String? = null,
    var Adspread: String? = null,
    var rewardId: String? = null,
    var InsertScreenId: String? = null,

    // 首页信息流广告次数
    var home_ad_num: Int = 0,
    // 插屏广告次数
    var interstitial_ad_num: Int = 0,
    var ad_time: Int = 60
)
