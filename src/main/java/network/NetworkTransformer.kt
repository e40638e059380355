/*
 * Builds the Retrofit clients the registry stores, and provides a transformer that subscribes
 * upstream on the IO scheduler and delivers results on the Android main thread. Each createService
 * call makes its own OkHttpClient with a 15-second connect timeout. QueryParamInterceptor runs
 * first as an application interceptor, then body-level logging runs as a network interceptor.
 * Responses are adapted to RxJava2 and parsed with Gson.
 */
package network

import e5.Logger
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * rx 声明式数据流
 */
internal class NetworkTransformer : ObservableTransformer<Any, Any> {

    /**
     * The base URL is read from a system property on every access and falls back to the built-in
     * default when the property is unset.
     */
    companion object {
        /**
         * base url
         */
        val baseUrl: String
            get() = System.getProperty("app.translate.url", "https://api.translator.example")

        /**
         * service 建造者
         */
        internal fun createService(baseUrl: String): Retrofit {
            //创建okhttpClient
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(QueryParamInterceptor())
            //网络拦截器
            val networkInterceptor = HttpLoggingInterceptor { message ->
                Logger.d("-Http-body-", message)
            }.setLevel(HttpLoggingInterceptor.Level.BODY)
            // As a network interceptor, the logger sees the request after QueryParamInterceptor
            // has rewritten its URL and added its headers.
            client.addNetworkInterceptor(networkInterceptor)

            //create Retrofit.Builder
            return Retrofit.Builder()
                .baseUrl(baseUrl) //网络请求 baseUrl
                .client(client.build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build()
        }

    }

    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
