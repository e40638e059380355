package xyz.calretra.ad

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * A tracking and ad server on 127.0.0.1 with a free port: keeps each request it gets as "METHOD /path?query body", with
 * its time, and answers a path it serves with its content (others: 204).
 */
class TrackingServer : AutoCloseable {
    class Hit(val line: String, val at: Long)

    private val hits = LinkedBlockingQueue<Hit>()
    private val content = ConcurrentHashMap<String, ByteArray>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/") { ex ->
            val body = ex.requestBody.readBytes().decodeToString()
            hits.add(Hit("${ex.requestMethod} ${ex.requestURI} $body".trim(), System.currentTimeMillis()))
            val served = content[ex.requestURI.path]
            ex.sendResponseHeaders(if (served == null) 204 else 200, served?.size?.toLong() ?: -1)
            served?.let { ex.responseBody.write(it) }
            ex.close()
        }
        start()
    }
    val base = "http://127.0.0.1:${http.address.port}"

    fun serve(path: String, body: ByteArray) = apply { content[path] = body }

    /** The next request, or null when none comes within the time. */
    fun next(timeoutMs: Long = 5000): Hit? = hits.poll(timeoutMs, TimeUnit.MILLISECONDS)

    override fun close() = http.stop(0)
}
