/*
 * Builds and caches the Retrofit clients and service proxies for the app server. register ensures
 * a Retrofit exists for a URL and records each interface's URL, and service runs register before
 * creating and caching the proxy. The three maps are shared state and are handed out as they are.
 */
package app.order.pay

import androidx.collection.ArrayMap
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import user.UserManager
import java.util.concurrent.TimeUnit

/**
 * The app server's twin of network.ApiRegistry: one Retrofit per base URL, every request carrying
 * the saved token.
 */
object ServiceRegistry {

    private val services = ArrayMap<String, Any?>()
    private val retrofits = ArrayMap<String, Retrofit>()
    private val baseUrls = ArrayMap<String, String>()

    fun services(): MutableMap<String, Any?> = services
    fun retrofits(): MutableMap<String, Retrofit> = retrofits
    fun baseUrls(): MutableMap<String, String> = baseUrls

    /**
     * The default adds back the slash that PayConfig.baseUrl trims, because Retrofit rejects a
     * base URL whose path does not end in '/'.
     */
    @Synchronized
    fun register(interfaceClass: Class<*>, baseUrl: String = PayConfig.instance.baseUrl() + "/") {
        if (retrofits[baseUrl] == null) {
            // The token is read on every request, so a changed UserManager.token applies without
            // rebuilding the client.
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor { chain ->
                    chain.proceed(chain.request().newBuilder().header("token", UserManager.token).build())
                }
            retrofits[baseUrl] = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
        }
        // The first registration wins: registering an interface again with another URL builds that
        // URL's Retrofit but keeps the old mapping.
        if (baseUrls[interfaceClass.name] == null) {
            baseUrls[interfaceClass.name] = baseUrl
        }
    }

    /**
     * The registered service for interfaceClass, created on first use.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> service(interfaceClass: Class<T>): T {
        register(interfaceClass)
        return services.getOrPut(interfaceClass.name) {
            retrofits[baseUrls[interfaceClass.name]]!!.create(interfaceClass)
        } as T
    }
}
