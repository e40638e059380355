/*
 * Sends behaviour records as form posts through one shared OkHttp client and never waits for them:
 * each response is closed unread, and failures are dropped. init replaces the plain client with
 * one that has a 1024 * 1024 byte cache under cacheDir/stat; posts made before init use the plain
 * client.
 */
package stat

import android.app.Application
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Posts user behaviour (page visits, launches) to the server, in the background.
 */
object StatService {

    private var client = OkHttpClient()

    fun init(app: Application) {
        client = OkHttpClient.Builder().cache(Cache(File(app.cacheDir, "stat"), 1024 * 1024)).build()
    }

    fun postBehavior(url: String, userId: String, page: String, type: String, extra: String?) {
        val body = FormBody.Builder()
            .add("user_id", userId)
            .add("page", page)
            .add("type", type)
            .add("extra", extra ?: "")
            .build()
        // enqueue runs the call on OkHttp's own threads, so postBehavior returns at once and never
        // reports an outcome.
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {}
            override fun onResponse(call: Call, response: Response) = response.close()
        })
    }
}
