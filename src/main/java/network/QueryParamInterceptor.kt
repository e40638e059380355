/*
 * Rewrites every outgoing request. It appends action=0, trims query values that contain spaces or
 * newlines and removes their inner newlines, then adds a JSON Accept header and a Chinese
 * Accept-Language header.
 */
package network

import okhttp3.Interceptor
import okhttp3.Response

class QueryParamInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val urlBuilder = request.url
            .newBuilder()
            .scheme(request.url.scheme)
            .host(request.url.host)

        // This is appended even if the request already carries action, which leaves two values.
        urlBuilder.addQueryParameter("action", "0")
        val url = urlBuilder.build()
        //去除参数值中的首尾空白和换行
        for (key in url.queryParameterNames) {
            // queryParameter gives only the first value, so a key that needs cleaning is cut to
            // one cleaned value and moved to the end. For example, " a\nb " becomes "ab".
            var value = url.queryParameter(key)
            if (value != null) {
                if (value.contains(" ") || value.contains(
                        "\n"
                    )
                ) {
                    value = value.trim().replace(
                        "\n",
                        ""
                    )
                    urlBuilder.removeAllQueryParameters(key)
                    urlBuilder.addQueryParameter(key, value)
                }
            }
        }


        val requestBuilder = request
            .newBuilder()
            .method(request.method, request.body)
            .url(urlBuilder.build())
            .addHeader("Accept", "application/json")
            .addHeader("Accept-Language", "zh")


        return chain.proceed(requestBuilder.build()).newBuilder().build()
    }
}
