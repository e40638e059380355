/*
 * Shared registry, locked while registering, that maps base URLs to Retrofit instances and
 * interface class names to base URLs, plus a services cache filled by callers.
 */
package network

import androidx.collection.ArrayMap
import retrofit2.Retrofit

object ApiRegistry {

    val services = ArrayMap<String, Any?>()
    val retrofits = ArrayMap<String, Retrofit>()
    val baseUrls = ArrayMap<String, String>()


    @Synchronized
    fun register(interfaceClass: Class<*>, baseUrl: String = NetworkTransformer.baseUrl) {
        if (retrofits[baseUrl] == null) {
            retrofits.put(baseUrl, NetworkTransformer.createService(baseUrl))
        }
        // The first base URL registered for an interface wins, and later calls with another URL
        // keep it.
        if (baseUrls[interfaceClass.name] == null) {
            baseUrls.put(interfaceClass.name, baseUrl)
        }

        //Retrofit 限制数量
        if (retrofits.size > 10) {
            // The new Retrofit is already stored when this throws, so the eleventh base URL stays
            // registered.
            throw RuntimeException(
                "BaseHttpRequest Error" +
                        ": Retrofit 实例 不允许超过10个 ！"
            )
        }
    }
}
