// Stand-in for the Fuyou payment server that the pay SDK's PayHttpClient talks to, on 127.0.0.1:
// it checks an order message's MAC sign, decrypts it with the order's token and answers whether the
// order is paid (only AppServer.markPaid pays one).
package standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.talvatia.pay.utils.DesUtils
import com.talvatia.pay.utils.MacEcbUtils
import org.json.JSONObject
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.Executors

/** Start with [start]: it points the setting pay.server.url at this server. [delayMs] holds every answer back. */
class PayServer private constructor(private val http: HttpServer) {
    val url = "http://127.0.0.1:${http.address.port}/"
    @Volatile var delayMs = 0L

    companion object {
        private var running: PayServer? = null

        @Synchronized
        fun start(): PayServer = running ?: run {
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            val server = PayServer(http)
            http.createContext("/") { server.handle(it) }
            http.executor = Executors.newCachedThreadPool { Thread(it).apply { isDaemon = true } }
            http.start()
            System.setProperty("pay.server.url", server.url)
            server.also { running = it }
        }
    }

    private fun handle(ex: HttpExchange) {
        Thread.sleep(delayMs)
        val body = String(ex.requestBody.readBytes())
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val params = AppServer.form(ex.requestURI.rawQuery) + when {
            type.startsWith("application/json") -> JSONObject(body).let { json -> json.keys().asSequence().associateWith { json.getString(it) } }
            type.startsWith("application/x-www-form-urlencoded") -> AppServer.form(body)
            else -> emptyMap()
        }
        val answer = if (ex.requestURI.path == "/order/pay") order(params) else null
        val bytes = answer?.toString()?.toByteArray() ?: ByteArray(0)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(if (answer == null) 404 else 200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun order(params: Map<String, String>): JSONObject {
        val app = AppServer.start()
        val order = synchronized(app) { app.orders.find { it.no == params["order_id"] && it.payType == "8" } }
            ?: return JSONObject().put("resp_code", "1002").put("resp_desc", "订单不存在")
        val source = params.filterKeys { it != "sign" }.toSortedMap().entries.joinToString("&") { "${it.key}=${it.value}" }
        if (MacEcbUtils.getMac(order.token, source, "utf-8") != params["sign"]) return JSONObject().put("resp_code", "1001").put("resp_desc", "签名错误")
        val content = runCatching { JSONObject(DesUtils.decryptDES(params["message"].orEmpty(), order.token)) }.getOrNull()
        if (content?.optString("order_id") != order.no) return JSONObject().put("resp_code", "1003").put("resp_desc", "报文解密失败")
        val message = JSONObject().put("order_id", order.no).put("paid", synchronized(app) { order.paid })
        return JSONObject().put("resp_code", "0000").put("resp_desc", "成功").put("message", DesUtils.encryptDES(message.toString(), order.token))
    }
}
