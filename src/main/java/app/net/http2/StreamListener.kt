package app.net.http2

import java.io.IOException
import okio.BufferedSource

/**
 * Receives the events of incoming streams: request headers, response headers, data and resets.
 */
interface StreamListener {

    /**
     * Handles the request headers of stream [streamId].
     */
    fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean

    /**
     * Handles the response headers of stream [streamId].
     */
    fun onResponseHeaders(
            streamId: Int,
            responseHeaders: List<Header>,
            inFinished: Boolean,
    ): Boolean

    /**
     * Handles [length] bytes of incoming data that are waiting in [source].
     */
    @Throws(IOException::class)
    fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean

    fun onStreamReset(streamId: Int, errorCode: ErrorCode)

    companion object {
        // @JvmField makes this a static field for Java callers instead of a getter on the
        // companion.
        @JvmField
        val defaultListener: StreamListener = DefaultStreamListener()

        /**
         * Accepts every stream and discards incoming data.
         */
        private class DefaultStreamListener : StreamListener {

            // Returning true accepts the stream.
            override fun onRequestHeaders(streamId: Int, requestHeaders: List<Header>): Boolean { return true}
            override fun onResponseHeaders(
                streamId: Int,
                responseHeaders: List<Header>,
                inFinished: Boolean,
            ): Boolean  { return true }

            @Throws(IOException::class)
            override fun onData(streamId: Int, source: BufferedSource, length: Int, inFinished: Boolean): Boolean {
                // The payload must be consumed even though it is discarded; otherwise those bytes
                // stay in the source ahead of whatever is read next.
                source.skip(length.toLong())
                return true
            }

            override fun onStreamReset(streamId: Int, errorCode: ErrorCode) { }
        }
    }
}
