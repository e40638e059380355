package com.zaldalor.message.my

import android.content.Context
import android.os.Looper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AppServer
import user.UserManager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Sets up accounts on the server stand-in the way its clients would, for the tests of issue 10. */
object MyKit {
    /** Clears what the app keeps between runs (account, config, permissions asked), as on a new install. */
    fun fresh() = listOf("app_config", "permissions_asked").forEach {
        RuntimeEnvironment.getApplication().getSharedPreferences(it, Context.MODE_PRIVATE).edit().clear().commit()
    }

    /** Pulls the list up to its end, as a user does to load the next page. */
    fun loadMore(layout: SmartRefreshLayout) {
        layout.autoLoadMore()
        later(1500)
    }

    /** Runs the main looper [ms] on: delayed requests go out, frames are drawn, double-tap guards pass. */
    fun later(ms: Long = 700) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Posts a form to the stand-in as the given token and returns the answer's data. */
    fun call(path: String, form: String, token: String = UserManager.token): Any? {
        val conn = URL(AppServer.start().url + path).openConnection() as HttpURLConnection
        conn.doOutput = true
        conn.setRequestProperty("token", token)
        conn.outputStream.use { it.write(form.toByteArray()) }
        return (Gson().fromJson(conn.inputStream.reader().readText(), Map::class.java))["data"]
    }

    /** Orders package [id] for the signed-in user and has the stand-in mark it paid. */
    fun buy(id: String) {
        val order = call("api/pay/sms", "id=$id&pay_type=3") as String
        AppServer.start().markPaid(order.substringAfter("out_trade_no=").substringBefore('&'))
    }
}
