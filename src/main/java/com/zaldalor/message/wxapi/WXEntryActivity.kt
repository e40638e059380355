/*
 * Starts a WeChat login and receives its answer. login asks the WeChat app for authorization, and
 * WeChat then opens this activity. The activity hands its intent to the SDK and closes at once,
 * and onResp forwards a granted code to WeChatLoginLiveData.
 */
package com.zaldalor.message.wxapi

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaldalor.message.livedata.WeChatLoginLiveData
import com.zaldalor.message.utils.general.ConfigStore
import toast.ToastUtils

/**
 * WeChat's answer to a login request: a granted login posts its code to WeChatLoginLiveData.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    companion object {
        /** Asks the WeChat app for a login; WeChat answers this activity. */
        fun login(context: Context) {
            val api = WXAPIFactory.createWXAPI(context, ConfigStore.getWxAppId())
            // Without the WeChat app nothing is sent, and the user gets a toast saying it isn't
            // installed.
            if (!api.isWXAppInstalled) return ToastUtils.show("您还未安装微信客户端")
            api.registerApp(ConfigStore.getWxAppId())
            api.sendReq(SendAuth.Req().apply { scope = "snsapi_userinfo" })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, ConfigStore.getWxAppId(), false)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Only a successful login response posts; a refused or cancelled login posts nothing.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            WeChatLoginLiveData.getCurrent().value = resp.code
        }
    }
}
