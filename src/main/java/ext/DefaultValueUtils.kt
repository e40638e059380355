package ext

object DefaultValueUtils {
    fun <T> orDefault(value: T?, default: T): T = value ?: default
    fun <T> valueOrDefault(value: T?, default: T): T = value ?: default
    fun <T> listOrDefault(value: T?, default: T): T = value ?: default
}
