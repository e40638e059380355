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
 * Pay requests by order kind: unsuffixed unlocks a consignee, Status renews VIP, Refresh buys SMS,
 * Confirm opens the consignee service. pay_type picks the channel (3 Alipay, 2 WeChat, 8 Fuyou).
 */
interface OrderPlayInterface {
    @FormUrlEncoded
    @POST("api/pay/unlock")
    fun orderPlay(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/pay/unlock")
    fun fuyouPay(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<FYPayDto>>

    @FormUrlEncoded
    @POST("api/pay/unlock")
    fun wechatPay(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>

    @FormUrlEncoded
    @POST("api/pay/vip")
    fun orderPlayStatus(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/pay/vip")
    fun fuyouPayStatus(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<FYPayDto>>

    @FormUrlEncoded
    @POST("api/pay/vip")
    fun wechatPayStatus(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>

    @FormUrlEncoded
    @POST("api/pay/sms")
    fun orderPlayRefresh(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/pay/sms")
    fun fuyouPayRefresh(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<FYPayDto>>

    @FormUrlEncoded
    @POST("api/pay/sms")
    fun wechatPayRefresh(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>

    @FormUrlEncoded
    @POST("api/pay/open")
    fun orderPlayConfirm(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/pay/open")
    fun fuyouPayConfirm(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<FYPayDto>>

    @FormUrlEncoded
    @POST("api/pay/open")
    fun wechatPayConfirm(@FieldMap fields: ArrayMap<String, Any>): Observable<BaseResDto<WechatPayDto>>
}
