package network

import e5.Logger
import i9.u_2
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * rx 声明式数据流
 */
internal class NetworkTransformer : ObservableTransformer<Any, Any> {

    companion object {
        /**
         * base url
         */
        val baseUrl: String
            get() = "https://api.translator.example"

        /**
         * service 建造者
         */
        internal fun createService(baseUrl: String): u_2 {
            //创建okhttpClient
            val client = OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(QueryParamInterceptor())
            //网络拦截器
            val networkInterceptor = a9.a_2 { message ->
                Logger.log("-Http-body-", message)
            }.c(a9.a_2.a_3.BODY)
            // Added as a network interceptor, so logging sees the request after
            // QueryParamInterceptor has rewritten it.
            client.addNetworkInterceptor(networkInterceptor)

            //create Retrofit.Builder
            val retrofit = u_2.b_2()
                .c(baseUrl) //网络请求 baseUrl
                .g(client.build())
                .a(j9.h_2.d())
                .b(k9.a_2.f()).e()
            return retrofit
        }

    }

    /**
     * Upstream work runs on the io scheduler, and results are delivered on the Android main
     * thread.
     */
    override fun apply(upstream: Observable<Any>): ObservableSource<Any> {
        return upstream
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
