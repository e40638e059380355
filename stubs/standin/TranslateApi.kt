// Stand-in for the translation API (the LibNetWorkInterface path): checks the request's sign and
// translates between zh and en word by word from a small word list.
package standin

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpHandler
import java.net.URLDecoder
import java.security.MessageDigest

object TranslateApi : HttpHandler {
    private val keys = mapOf("YOUR_APP_ID" to "YOUR_APP_KEY")
    private val words = mapOf(
        "你好" to "hello", "世界" to "world", "短信" to "message", "发送" to "send", "谢谢" to "thanks", "朋友" to "friend",
        "今天" to "today", "明天" to "tomorrow", "我" to "I", "你" to "you", "爱" to "love", "早上好" to "good morning"
    )

    override fun handle(ex: HttpExchange) {
        val p = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val q = p["q"].orEmpty()
        val key = keys[p["appid"]]
        val answer = when {
            key == null -> mapOf("error_code" to 52003, "error_msg" to "UNAUTHORIZED USER")
            q.isEmpty() -> mapOf("error_code" to 54000, "error_msg" to "PARAM_FROM_TO_OR_Q_EMPTY")
            md5(p["appid"] + q + p["salt"] + key) != p["sign"] -> mapOf("error_code" to 54001, "error_msg" to "INVALID_SIGN")
            p["to"] !in listOf("zh", "en") -> mapOf("error_code" to 58001, "error_msg" to "INVALID_TO_PARAM")
            else -> mapOf("from" to p["from"], "to" to p["to"], "trans_result" to listOf(mapOf("src" to q, "dst" to translate(q, p["to"]!!))))
        }
        val bytes = Gson().toJson(answer).toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /**
     * Unlike the real service, which translates whole texts by machine, this stub only looks words
     * up in its short fixed list, and the check above lets through no target language but zh and
     * en.
     */
    private fun translate(q: String, to: String): String {
        if (to == "zh") {
            val back = words.entries.associate { it.value.lowercase() to it.key }
            return q.split(" ").joinToString("") { back[it.lowercase()] ?: "$it " }.trim()
        }
        val out = mutableListOf<String>()
        var i = 0
        while (i < q.length) {
            val word = (minOf(3, q.length - i) downTo 1).map { q.substring(i, i + it) }.firstOrNull { it in words }
            out += words[word] ?: q[i].toString()
            i += word?.length ?: 1
        }
        return out.joinToString(" ")
    }

    private fun md5(s: String) = MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }
}
