/*
 * Persists app settings in SPUtil's key-value store: WeChat ids and flags sit under fixed keys,
 * while a whole AppConfigDto is serialized to JSON by GsonUtils under "ConfigDto". saveConfig
 * writes that JSON and getConfigDto parses it back on each call. The ad getters read single fields
 * from a freshly parsed object, passing 0 or "" as the fallback to DefaultValueUtils.orDefault.
 */
package com.zaldalor.message.utils.general

import com.zaldalor.message.ui.dto.app.AppConfigDto

import ext.DefaultValueUtils
import utils.GsonUtils

/**
 * 本地配置读取工具
 */
object ConfigStore {

    /**
     * 配置对象
     */
    fun getConfigDto(): AppConfigDto {
        // With nothing saved, the JSON parsed is "{}", so each field the getters read starts unset
        // and takes its fallback.
        val json = SPUtil.getInstance().getString("ConfigDto", "{}")
        return GsonUtils.fromJson(json, AppConfigDto::class.java)
    }

    /**
     * 微信 AppId（登录）
     */
    fun setWxAppId(appId: String) {
        SPUtil.getInstance().putString("CONFIG_WX_APP_ID", appId)
    }

    /**
     * 微信支付 AppId
     */
    fun setWxPayAppId(appId: String) {
        SPUtil.getInstance().putString("CONFIG_WX_PAY_APP_ID", appId)
    }

    /**
     * 是否显示广告
     */
    fun setShowAd(isShow: Boolean) {
        SPUtil.getInstance().putBoolean("CONFIG_SHOW_AD", isShow)
    }

    /**
     * CONFIG_Gone 开关
     */
    fun setGone(isGone: Boolean) {
        SPUtil.getInstance().putBoolean("CONFIG_Gone", isGone)
    }

    /**
     * 保存配置对象
     */
    fun saveConfig(dto: AppConfigDto) {
        val json = GsonUtils.toJson(dto)
        SPUtil.getInstance().putString("ConfigDto", json)
    }


    /**
     * 读取配置
     */
    fun getWxAppId(): String {
        return SPUtil.getInstance().getString("CONFIG_WX_APP_ID")
    }

    fun getWxPayAppId(): String {
        return SPUtil.getInstance().getString("CONFIG_WX_PAY_APP_ID")
    }

    @JvmStatic
    fun getHomeAdNum(): Int {
        // Each ad getter re-reads and re-parses the stored JSON, so it reflects the latest
        // saveConfig without any cached copy here.
        return DefaultValueUtils.orDefault(getConfigDto().home_ad_num, 0)
    }

    fun getAdAppId(): String {
        return DefaultValueUtils.orDefault(getConfigDto().AdAppId, "")
    }

    fun getAdspread(): String {
        return DefaultValueUtils.orDefault(getConfigDto().Adspread, "")
    }

    @JvmStatic
    fun getAdTime(): Int {
        return DefaultValueUtils.orDefault(getConfigDto().ad_time, 0)
    }
}
