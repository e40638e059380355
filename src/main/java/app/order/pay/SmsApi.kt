/*
 * Wraps each SmsService call in a method that takes the caller's LifecycleOwner. The method
 * invokes the Retrofit method and passes its Observable to RequestLauncher.launch, whose result is
 * returned unchanged. The plain calls pass their arguments on in the same order. The two upload
 * helpers first turn a File into one multipart part named file, typed application/octet-stream or
 * text/plain, with the file's own name. The wrappers keep no state; the proxy is fetched through
 * ServiceRegistry each time api is read.
 */
package app.order.pay

import androidx.lifecycle.LifecycleOwner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The app's server calls, each bound to its owner's lifecycle (see RequestLauncher).
 */
object SmsApi {

    /**
     * Each read goes through ServiceRegistry.service, which reruns the synchronized register but
     * returns the proxy cached on first use.
     */
    private val api: SmsService
        get() = ServiceRegistry.service(SmsService::class.java)

    /**
     * The password travels as a form field, with mobile, to api/user/login.
     */
    fun loginWithPassword(owner: LifecycleOwner, mobile: String, password: String) =
        RequestLauncher.launch(api.loginWithPassword(mobile, password), owner)

    fun loginWithCode(owner: LifecycleOwner, code: String) = RequestLauncher.launch(api.loginWithCode(code), owner)

    /**
     * token goes out as the field token, and accessCode goes out as access_token.
     */
    fun loginWithYToken(owner: LifecycleOwner, token: String, accessCode: String) =
        RequestLauncher.launch(api.loginWithYToken(token, accessCode), owner)

    fun sendCaptcha(owner: LifecycleOwner, mobile: String, captcha: String, event: String) =
        RequestLauncher.launch(api.sendCaptcha(mobile, captcha, event), owner)

    fun registerShop(owner: LifecycleOwner, mobile: String, code: String, password: String) =
        RequestLauncher.launch(api.registerShop(mobile, code, password), owner)

    /**
     * Posts to api/user/bindmobile, using the same three fields as registerShop and resetPassword.
     */
    fun registerUser(owner: LifecycleOwner, mobile: String, code: String, password: String) =
        RequestLauncher.launch(api.registerUser(mobile, code, password), owner)

    fun resetPassword(owner: LifecycleOwner, mobile: String, code: String, password: String) =
        RequestLauncher.launch(api.resetPassword(mobile, code, password), owner)

    /**
     * idCard is sent as the form field id_card.
     */
    fun verifyIdentity(owner: LifecycleOwner, name: String, idCard: String) =
        RequestLauncher.launch(api.verifyIdentity(name, idCard), owner)

    fun loadMessageOverview(owner: LifecycleOwner) = RequestLauncher.launch(api.loadMessageOverview(), owner)

    /**
     * type becomes a query parameter, and the reply's data is a list of SmsPackageDto.
     */
    fun loadSmsPackages(owner: LifecycleOwner, type: Int) = RequestLauncher.launch(api.loadSmsPackages(type), owner)

    /**
     * Paged: page and type go in the URL, and the reply wraps RechargeDto in a BaseResPageDto.
     */
    fun loadRechargeRecords(owner: LifecycleOwner, page: Int, type: Int) =
        RequestLauncher.launch(api.loadRechargeRecords(page, type), owner)

    /**
     * sendTime is sent as send_time; content, users and sendTime go out exactly as given.
     */
    fun submitScheduledSms(owner: LifecycleOwner, content: String, users: String, sendTime: String) =
        RequestLauncher.launch(api.submitScheduledSms(content, users, sendTime), owner)

    /**
     * Posts to api/send/trial with no fields at all.
     */
    fun resetSmsRecords(owner: LifecycleOwner) = RequestLauncher.launch(api.resetSmsRecords(), owner)

    fun loadTrySendInfo(owner: LifecycleOwner) = RequestLauncher.launch(api.loadTrySendInfo(), owner)

    fun loadSendList(owner: LifecycleOwner, page: Int) = RequestLauncher.launch(api.loadSendList(page), owner)

    /**
     * The detail reply is paged, a BaseResPageDto of SMSDetailDto.
     */
    fun loadSmsDetail(owner: LifecycleOwner, id: String) = RequestLauncher.launch(api.loadSmsDetail(id), owner)

    fun cancelSms(owner: LifecycleOwner, id: String) = RequestLauncher.launch(api.cancelSms(id), owner)

    fun loadSmsByStatus(owner: LifecycleOwner, status: String, page: Int) =
        RequestLauncher.launch(api.loadSmsByStatus(status, page), owner)

    fun addSms(owner: LifecycleOwner, title: String, content: String) = RequestLauncher.launch(api.addSms(title, content), owner)

    fun removeSms(owner: LifecycleOwner, id: String) = RequestLauncher.launch(api.removeSms(id), owner)

    /**
     * typeId becomes the query parameter type_id; all four values go into the GET's URL.
     */
    fun loadSmsByIndustry(owner: LifecycleOwner, typeId: String, status: String, page: Int, keyword: String) =
        RequestLauncher.launch(api.loadSmsByIndustry(typeId, status, page, keyword), owner)

    fun loadIndustries(owner: LifecycleOwner) = RequestLauncher.launch(api.loadIndustries(), owner)

    /**
     * Takes a page, but the reply is a plain list of SignDto.
     */
    fun loadSignRecords(owner: LifecycleOwner, status: String, page: Int) =
        RequestLauncher.launch(api.loadSignRecords(status, page), owner)

    /**
     * Posts name to api/sign/add.
     */
    fun createTag(owner: LifecycleOwner, name: String) = RequestLauncher.launch(api.createTag(name), owner)

    /**
     * Posts id to api/sign/delete.
     */
    fun removeById(owner: LifecycleOwner, id: String) = RequestLauncher.launch(api.removeById(id), owner)

    /**
     * photos and videos are JSON arrays of uploaded URLs.
     */
    fun addSocialMessage(
        owner: LifecycleOwner, name: String, account: String, content: String, socialApp: String, time: String, photos: String, videos: String
    ) = RequestLauncher.launch(api.addSocialMessage(name, account, content, socialApp, time, photos, videos), owner)

    /**
     * The page number goes in the URL, and the reply is paged.
     */
    fun loadSocialList(owner: LifecycleOwner, page: Int) = RequestLauncher.launch(api.loadSocialList(page), owner)

    fun loadAppMsgConfig(owner: LifecycleOwner) = RequestLauncher.launch(api.loadAppMsgConfig(), owner)

    /**
     * id is sent as a form field next to type and content.
     */
    fun submitFeedback(owner: LifecycleOwner, type: String, content: String, id: String) =
        RequestLauncher.launch(api.submitFeedback(type, content, id), owner)

    fun loadFeedbackList(owner: LifecycleOwner, page: Int) = RequestLauncher.launch(api.loadFeedbackList(page), owner)

    fun loadRedPacket(owner: LifecycleOwner) = RequestLauncher.launch(api.loadRedPacket(), owner)

    fun loadRedPacketMessages(owner: LifecycleOwner) = RequestLauncher.launch(api.loadRedPacketMessages(), owner)

    /**
     * Posts account as a form field to api/redpacket/withdraw.
     */
    fun bindAlipayAccount(owner: LifecycleOwner, account: String) = RequestLauncher.launch(api.bindAlipayAccount(account), owner)

    fun loadAppConfig(owner: LifecycleOwner) = RequestLauncher.launch(api.loadAppConfig(), owner)

    fun checkAppUpdate(owner: LifecycleOwner) = RequestLauncher.launch(api.checkAppUpdate(), owner)

    /**
     * Takes page before status, the reverse of loadSmsByStatus.
     */
    fun loadConsigneeList(owner: LifecycleOwner, page: Int, status: String) =
        RequestLauncher.launch(api.loadConsigneeList(page, status), owner)

    fun loadConsigneePrices(owner: LifecycleOwner) = RequestLauncher.launch(api.loadConsigneePrices(), owner)

    /** Uploads a picture or video; the server answers with its URL. */
    fun uploadFile(owner: LifecycleOwner, file: File) = RequestLauncher.launch(
        api.uploadFile(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))), owner
    )

    /**
     * Sends a text file of contacts; the server answers with the names and numbers it found.
     */
    fun uploadContacts(owner: LifecycleOwner, file: File) = RequestLauncher.launch(
        api.uploadContacts(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("text/plain".toMediaType()))), owner
    )
}
