/*
 * Receives WeChat's payment answer. The activity hands its intent to the SDK under the pay app id
 * and closes at once, and onResp turns the answer into a PayEvent.
 */
package com.zaldalor.message.wxapi

import android.app.Activity
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zaldalor.message.livedata.PayRefreshData
import com.zaldalor.message.utils.general.ConfigStore
import pay.PayEvent

/**
 * WeChat's answer to a payment: posts whether it was paid to PayRefreshData.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val api = WXAPIFactory.createWXAPI(this, ConfigStore.getWxPayAppId(), false)
        api.handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        // Every response posts: ERR_OK gives true, and any other code, cancellation included,
        // gives false.
        PayRefreshData.getInstance().value = PayEvent(resp.errCode == BaseResp.ErrCode.ERR_OK)
    }
}
