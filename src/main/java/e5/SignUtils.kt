package e5

import java.security.MessageDigest
import kotlin.random.Random

/**
 * Signs translate requests: md5 of app id, text, salt and key.
 */
class SignUtils {
    private val appId = "YOUR_APP_ID"
    private val appKey = "YOUR_APP_KEY"

    fun createSalt(): String = Random.nextInt(10000, 100000000).toString()

    fun sign(q: String, salt: String): String =
        MessageDigest.getInstance("MD5").digest((appId + q + salt + appKey).toByteArray())
            .joinToString("") { "%02x".format(it) }
}
