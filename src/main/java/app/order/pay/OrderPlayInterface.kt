/*
 * Declares Retrofit form posts for four pay endpoints, unlock, vip, sms and open, each offered
 * three times so the caller can choose how the reply's data is read: untyped, as a FYPayDto or as
 * a WechatPayDto. All twelve methods take the same ArrayMap of fields, sent as a form-encoded
 * body, and return an RxJava Observable of the BaseResDto envelope. The caller builds the map and
 * must pick the method whose reply type matches the channel it asked for.
 */
package app.order.pay

import android.util.ArrayMap
import com.zaldalor.message.ui.dto.BaseResDto
import com.zaldalor.message.wxapi.WechatPayDto
import com.zaldalor.mylibrary.util.fuyou.FYPayDto
import io.reactivex.Observable
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Pay requests by order kind: Unlock unlocks a consignee, Vip renews VIP, Sms buys SMS, Open
 * opens the consignee service. pay_type picks the channel (3 Alipay, 2 WeChat, 8 Fuyou).
 */
interface OrderPlayInterface {
    /**
     * This method and the next two share one endpoint and differ only in the type Gson parses the
     * reply's data into. Each map value is sent as its string form.
     */
    @FormUrlEncoded
    @POST("api/pay/unlock")
    fun orderPlayUnlock(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/pay/unlock")
    fun fuyouPayUnlock(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<FYPayDto>>

    @FormUrlEncoded
    @POST("api/pay/unlock")
    fun wechatPayUnlock(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>

    @FormUrlEncoded
    @POST("api/pay/vip")
    fun orderPlayVip(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/pay/vip")
    fun fuyouPayVip(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<FYPayDto>>

    @FormUrlEncoded
    @POST("api/pay/vip")
    fun wechatPayVip(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>

    @FormUrlEncoded
    @POST("api/pay/sms")
    fun orderPlaySms(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/pay/sms")
    fun fuyouPaySms(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<FYPayDto>>

    @FormUrlEncoded
    @POST("api/pay/sms")
    fun wechatPaySms(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>

    @FormUrlEncoded
    @POST("api/pay/open")
    fun orderPlayOpen(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/pay/open")
    fun fuyouPayOpen(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<FYPayDto>>

    @FormUrlEncoded
    @POST("api/pay/open")
    fun wechatPayOpen(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>
}
