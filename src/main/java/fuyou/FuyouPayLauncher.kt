/*
 * Copies the four order fields into the SDK's FUPayParamModel and starts the payment of the given
 * type. It posts only the SDK's success flag to PayRefreshData as a PayEvent, dropping the
 * callback's other two values.
 */
package fuyou

import android.content.Context
import com.talvatia.pay.sdk.FUPayManager
import com.talvatia.pay.sdk.FUPayParamModel
import com.talvatia.pay.sdk.FUPayType
import com.zaldalor.message.livedata.PayRefreshData
import com.zaldalor.mylibrary.util.fuyou.FYPayDto
import pay.PayEvent

/**
 * Hands a Fuyou order to the pay SDK; its answer goes to PayRefreshData.
 */
object FuyouPayLauncher {
    fun launch(context: Context, dto: FYPayDto, type: FUPayType) {
        val model = FUPayParamModel().apply {
            mchnt_cd = dto.mchnt_cd
            order_id = dto.order_id
            order_amt = dto.order_amt
            order_token = dto.order_token
        }
        FUPayManager.getInstance().startPay(context, model, type) { success, _, _ ->
            PayRefreshData.getInstance().value = PayEvent(success)
        }
    }
}
