package utils

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun GsonString(any: Any?): String = gson.toJson(any)

    fun toJson(any: Any?): String = gson.toJson(any)

    fun <T> GsonToBean(json: String, cls: Class<T>): T = gson.fromJson(json, cls)

    fun <T> fromJson(json: String, cls: Class<T>): T = gson.fromJson(json, cls)
}
