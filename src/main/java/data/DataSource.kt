package data

import com.zaldalor.message.ui.dto.my.SettingDto

/**
 * The settings rows of the "my" area. Each call builds a new list, so an adapter may keep it.
 */
object DataSource {
    val items: ArrayList<SettingDto>
        get() = items()

    fun items() = arrayListOf(
        SettingDto("Sign", "签名管理"),
        SettingDto("SMS", "短信模板"),
        SettingDto("Send", "发送记录"),
        SettingDto("Recharge", "充值记录"),
        SettingDto("Consignee", "代收记录"),
        SettingDto("Feedback", "意见反馈"),
        SettingDto("KeFu", "联系客服"),
        SettingDto("ResetPassword", "修改密码"),
        SettingDto("RealName", "实名认证"),
        SettingDto("BindPhone", "绑定手机"),
        SettingDto("ClearCache", "清除缓存")
    )
}
