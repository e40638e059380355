/*
 * Builds a PayReq from the server's WechatPayDto and sends it through the WeChat open SDK,
 * registering the app with the id ConfigStore holds.
 */
package wxpay

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaldalor.message.utils.general.ConfigStore
import com.zaldalor.message.wxapi.WechatPayDto
import toast.ToastUtils

/**
 * Sends a WeChat app payment; WXPayEntryActivity receives its answer.
 */
object WechatPayLauncher {
    fun launch(context: Context, dto: WechatPayDto) {
        val appId = ConfigStore.getWxPayAppId()
        val api = WXAPIFactory.createWXAPI(context, appId)
        // If the WeChat app is not installed, only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled) {
            ToastUtils.show("您还未安装微信客户端")
            return
        }
        api.registerApp(appId)
        api.sendReq(PayReq().apply {
            // this.appId is needed because the local appId would otherwise shadow the PayReq
            // field; the request carries the dto's appid, not ConfigStore's.
            this.appId = dto.appid
            partnerId = dto.partnerid
            prepayId = dto.prepayid
            packageValue = dto.packageValue
            nonceStr = dto.noncestr
            timeStamp = dto.timestamp
            sign = dto.sign
        })
    }
}
