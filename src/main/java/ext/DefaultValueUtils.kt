/*
 * orDefault returns value unless it is null, and then returns default.
 */
package ext

object DefaultValueUtils {
    fun <T> orDefault(value: T?, default: T): T = value ?: default
}
