/*
 * Throwable for API failures that keeps the response code privately.
 */
package network

class ApiException(private val code: Int, message: String? = null, cause: Throwable? = null) : Throwable(message, cause) {
    companion object {
    }
}
