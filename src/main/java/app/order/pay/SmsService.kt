/*
 * Declares the app server's endpoints for Retrofit, each returning an RxJava Observable of the
 * BaseResDto envelope with the expected data type inside. The paths are relative and resolve
 * against ServiceRegistry's base URL, which ends in a slash. FormUrlEncoded methods send their
 * Field values as a form body. GET methods put their Query values in the URL. The two Multipart
 * methods send one ready-made part. Wire names often differ from the Kotlin parameter names, so
 * the annotations define what the server receives.
 */
package app.order.pay

import com.zaldalor.message.ui.activity.tool.RedDto
import com.zaldalor.message.ui.activity.tool.RedPacketMsgListDto
import com.zaldalor.message.ui.dto.BaseResDto
import com.zaldalor.message.ui.dto.BaseResPageDto
import com.zaldalor.message.ui.dto.app.AppConfigDto
import com.zaldalor.message.ui.dto.buy.RechargeDto
import com.zaldalor.message.ui.dto.buy.SmsPackageDto
import com.zaldalor.message.ui.dto.consignee.ConsigneeListDto
import com.zaldalor.message.ui.dto.consignee.ConsigneePriceDto
import com.zaldalor.message.ui.dto.contact.ContactDto
import com.zaldalor.message.ui.dto.home.IndustryDto
import com.zaldalor.message.ui.dto.home.SMSDetailDto
import com.zaldalor.message.ui.dto.home.SMSDto
import com.zaldalor.message.ui.dto.my.FeedbackListDto
import com.zaldalor.message.ui.dto.my.SignDto
import com.zaldalor.message.ui.dto.send.SendListDto
import com.zaldalor.message.ui.dto.tool.AppMsgConfigDto
import com.zaldalor.message.ui.dto.tool.SocialListDto
import com.zaldalor.message.ui.dto.user.LoginDto
import com.zaldalor.message.ui.dto.user.TrySendDto
import com.zaldalor.message.ui.dto.user.UserInfoDto
import com.zaldalor.message.utils.update.UpdateAppDto
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The app server's calls (SmsApi wraps each one).
 */
interface SmsService {
    /**
     * The three login calls each expect a LoginDto as the reply's data.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    fun loginWithPassword(@Field("mobile") mobile: String, @Field("password") password: String): Observable<BaseResDto<LoginDto>>

    @FormUrlEncoded
    @POST("api/user/wxlogin")
    fun loginWithCode(@Field("code") code: String): Observable<BaseResDto<LoginDto>>

    /**
     * The server sees accessCode under the name access_token.
     */
    @FormUrlEncoded
    @POST("api/user/onelogin")
    fun loginWithYToken(@Field("token") token: String, @Field("access_token") accessCode: String): Observable<BaseResDto<LoginDto>>

    /**
     * Sends mobile, captcha and event together in one form body; the reply carries untyped data.
     */
    @FormUrlEncoded
    @POST("api/sms/send")
    fun sendCaptcha(@Field("mobile") mobile: String, @Field("captcha") captcha: String, @Field("event") event: String): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/user/register")
    fun registerShop(@Field("mobile") mobile: String, @Field("code") code: String, @Field("password") password: String): Observable<BaseResDto<Any>>

    /**
     * Same three fields as register and resetpwd, but the path is api/user/bindmobile.
     */
    @FormUrlEncoded
    @POST("api/user/bindmobile")
    fun registerUser(@Field("mobile") mobile: String, @Field("code") code: String, @Field("password") password: String): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/user/resetpwd")
    fun resetPassword(@Field("mobile") mobile: String, @Field("code") code: String, @Field("password") password: String): Observable<BaseResDto<Any>>

    /**
     * idCard travels as id_card.
     */
    @FormUrlEncoded
    @POST("api/user/realname")
    fun verifyIdentity(@Field("name") name: String, @Field("id_card") idCard: String): Observable<BaseResDto<Any>>

    /**
     * A GET with no parameters; the data is one UserInfoDto.
     */
    @GET("api/user/index")
    fun loadMessageOverview(): Observable<BaseResDto<UserInfoDto>>

    @GET("api/package/list")
    fun loadSmsPackages(@Query("type") type: Int): Observable<BaseResDto<MutableList<SmsPackageDto>>>

    /**
     * The query follows parameter order, so page 2 of type 1 requests
     * api/order/records?page=2&type=1.
     */
    @GET("api/order/records")
    fun loadRechargeRecords(@Query("page") page: Int, @Query("type") type: Int): Observable<BaseResDto<BaseResPageDto<RechargeDto>>>

    /**
     * sendTime goes out as send_time, and users is one plain string field.
     */
    @FormUrlEncoded
    @POST("api/send/submit")
    fun submitScheduledSms(@Field("content") content: String, @Field("users") users: String, @Field("send_time") sendTime: String): Observable<BaseResDto<Any>>

    /**
     * A POST with no fields and no FormUrlEncoded, so Retrofit sends an empty body.
     */
    @POST("api/send/trial")
    fun resetSmsRecords(): Observable<BaseResDto<Any>>

    @GET("api/send/trialinfo")
    fun loadTrySendInfo(): Observable<BaseResDto<TrySendDto>>

    @GET("api/send/list")
    fun loadSendList(@Query("page") page: Int): Observable<BaseResDto<BaseResPageDto<SendListDto>>>

    /**
     * Asked by id, yet the reply is paged, a BaseResPageDto of SMSDetailDto.
     */
    @GET("api/send/detail")
    fun loadSmsDetail(@Query("id") id: String): Observable<BaseResDto<BaseResPageDto<SMSDetailDto>>>

    @FormUrlEncoded
    @POST("api/send/cancel")
    fun cancelSms(@Field("id") id: String): Observable<BaseResDto<Any>>

    /**
     * status and page go in the query; the reply pages SMSDto, the same type as loadSmsByIndustry.
     */
    @GET("api/template/mine")
    fun loadSmsByStatus(@Query("status") status: String, @Query("page") page: Int): Observable<BaseResDto<BaseResPageDto<SMSDto>>>

    @FormUrlEncoded
    @POST("api/template/add")
    fun addSms(@Field("title") title: String, @Field("content") content: String): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/template/delete")
    fun removeSms(@Field("id") id: String): Observable<BaseResDto<Any>>

    /**
     * type_id, status, page and keyword all go into the query string, in that order.
     */
    @GET("api/template/list")
    fun loadSmsByIndustry(
        @Query("type_id") typeId: String, @Query("status") status: String, @Query("page") page: Int, @Query("keyword") keyword: String
    ): Observable<BaseResDto<BaseResPageDto<SMSDto>>>

    @GET("api/template/industry")
    fun loadIndustries(): Observable<BaseResDto<IndustryDto>>

    /**
     * Takes a page, but the reply is a plain list, not a BaseResPageDto.
     */
    @GET("api/sign/list")
    fun loadSignRecords(@Query("status") status: String, @Query("page") page: Int): Observable<BaseResDto<MutableList<SignDto>>>

    @FormUrlEncoded
    @POST("api/sign/add")
    fun createTag(@Field("name") name: String): Observable<BaseResDto<Any>>

    @FormUrlEncoded
    @POST("api/sign/delete")
    fun removeById(@Field("id") id: String): Observable<BaseResDto<Any>>

    /**
     * Seven form fields: name goes out as social_app_name, account as social_account and time as
     * send_time.
     */
    @FormUrlEncoded
    @POST("api/social/add")
    fun addSocialMessage(
        @Field("social_app_name") name: String, @Field("social_account") account: String, @Field("content") content: String,
        @Field("social_app") socialApp: String, @Field("send_time") time: String, @Field("photos") photos: String, @Field("videos") videos: String
    ): Observable<BaseResDto<Any>>

    @GET("api/social/list")
    fun loadSocialList(@Query("page") page: Int): Observable<BaseResDto<BaseResPageDto<SocialListDto>>>

    @GET("api/social/config")
    fun loadAppMsgConfig(): Observable<BaseResDto<AppMsgConfigDto>>

    @FormUrlEncoded
    @POST("api/feedback/add")
    fun submitFeedback(@Field("type") type: String, @Field("content") content: String, @Field("id") id: String): Observable<BaseResDto<Any>>

    @GET("api/feedback/list")
    fun loadFeedbackList(@Query("page") page: Int): Observable<BaseResDto<BaseResPageDto<FeedbackListDto>>>

    @GET("api/redpacket/index")
    fun loadRedPacket(): Observable<BaseResDto<RedDto>>

    @GET("api/redpacket/messages")
    fun loadRedPacketMessages(): Observable<BaseResDto<RedPacketMsgListDto>>

    /**
     * The account is posted as a form field to api/redpacket/withdraw.
     */
    @FormUrlEncoded
    @POST("api/redpacket/withdraw")
    fun bindAlipayAccount(@Field("account") account: String): Observable<BaseResDto<Any>>

    @GET("api/index/config")
    fun loadAppConfig(): Observable<BaseResDto<AppConfigDto>>

    @GET("api/index/version")
    fun checkAppUpdate(): Observable<BaseResDto<UpdateAppDto>>

    /**
     * page comes before status here, the reverse of loadSmsByStatus.
     */
    @GET("api/consignee/list")
    fun loadConsigneeList(@Query("page") page: Int, @Query("status") status: String): Observable<BaseResDto<ConsigneeListDto>>

    @GET("api/consignee/price")
    fun loadConsigneePrices(): Observable<BaseResDto<MutableList<ConsigneePriceDto>>>

    /**
     * The caller builds the part; the reply's data is a single String.
     */
    @Multipart
    @POST("api/upload/file")
    fun uploadFile(@Part file: MultipartBody.Part): Observable<BaseResDto<String>>

    /**
     * Same part shape as uploadFile, but the data is a list of ContactDto.
     */
    @Multipart
    @POST("api/contacts/upload")
    fun uploadContacts(@Part file: MultipartBody.Part): Observable<BaseResDto<MutableList<ContactDto>>>
}
