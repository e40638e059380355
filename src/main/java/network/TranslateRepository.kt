/*
 * Sends text-translation requests through a Retrofit service that is created on first use and then
 * cached. Loading this object registers the interface under the default base URL. Each translate
 * call gets or builds the service from ApiRegistry, then adds the query, language pair, app id,
 * salt and signature. It returns a stream bound to the owner's lifecycle.
 */
package network

import android.util.ArrayMap
import androidx.lifecycle.LifecycleOwner
import com.garrotix.mylibrary.dto.TranslateDto
import com.garrotix.mylibrary.network.LibBaseResDto
import e5.SignUtils
import com.uber.autodispose.ObservableSubscribeProxy

/**
 * 文本翻译请求
 */
object TranslateRepository {
    init {
        ApiRegistry.register(LibNetWorkInterface::class.java)
    }

    fun translate(owner: LifecycleOwner, text: String, from: String, to: String): ObservableSubscribeProxy<LibBaseResDto<List<TranslateDto>>> {
        //获取接口绑定的 baseUrl
        if (ApiRegistry.services[LibNetWorkInterface::class.java.name] == null) {
            // These throw when the interface has no bound base URL or that URL has no Retrofit,
            // which the init registration normally prevents.
            val baseUrl: String = ApiRegistry.baseUrls[LibNetWorkInterface::class.java.name]
                ?: throw RuntimeException("BaseHttpRequest Error: 接口类未初始化，请使用 onBindingBaseUrl 绑定 BaseUrl")
            val retrofit = ApiRegistry.retrofits[baseUrl]
                ?: throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
            //生成其 api 接口的对象 将其缓存
            ApiRegistry.services[LibNetWorkInterface::class.java.name] = retrofit.create(LibNetWorkInterface::class.java)
        }
        // This guards the cast below against a cached entry of another type.
        if (ApiRegistry.services[LibNetWorkInterface::class.java.name] !is LibNetWorkInterface) {
            throw RuntimeException("BaseHttpRequest Error: Retrofit 未实例化，请使用 onBindingBaseUrl 初始化接口类！")
        }

        val api = ApiRegistry.services[LibNetWorkInterface::class.java.name] as LibNetWorkInterface
        val map = ArrayMap<String, Any>()
        map["q"] = text
        map["from"] = from
        map["to"] = to
        map["appid"] = "YOUR_APP_ID"
        // Each request makes a fresh salt, and the same value is both sent and signed.
        val salt = SignUtils().createSalt()
        map["salt"] = salt
        map["sign"] = SignUtils().sign(text, salt)

        return api.translate(map).subscribeWithLifecycle<LibBaseResDto<List<TranslateDto>>>(owner)
    }
}
