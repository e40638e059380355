package a7

import com.google.gson.Gson
import java.net.URLEncoder

object MapEncoder {
    /** The map as JSON, URL-encoded for a query parameter. */
    @JvmStatic
    fun encode(map: Map<String, String>): String = URLEncoder.encode(Gson().toJson(map), "UTF-8")
}
