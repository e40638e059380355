package com.zaldalor.message.my

import com.google.gson.Gson
import standin.AppServer
import user.UserManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/** Sets up accounts on the server stand-in the way its clients would, for the tests of issue 10. */
object MyKit {
    /** Posts a form to the stand-in as the given token and returns the answer's data. */
    fun call(path: String, form: String, token: String = UserManager.token): Any? {
        val conn = URL(AppServer.start().url + path).openConnection() as HttpURLConnection
        conn.doOutput = true
        conn.setRequestProperty("token", token)
        conn.outputStream.use { it.write(form.toByteArray()) }
        return (Gson().fromJson(conn.inputStream.reader().readText(), Map::class.java))["data"]
    }

    /** A new account signed in through the one-tap login; its token is saved as the app saves it. */
    fun login(mobile: String = "139" + (10000000..99999999).random()): String {
        val data = call("api/user/onelogin", "token=qltoken:$mobile:${UUID.randomUUID()}", "") as Map<*, *>
        UserManager.saveToken(data["token"] as String)
        return mobile
    }

    /** Orders package [id] for the signed-in user and has the stand-in mark it paid. */
    fun buy(id: String) {
        val order = call("api/pay/sms", "id=$id&pay_type=3") as String
        AppServer.start().markPaid(order.substringAfter("out_trade_no=").substringBefore('&'))
    }
}
