/*
 * Gives a fallback for a null receiver; for example, null.orDefault(0) is 0.
 */
package util

fun <T> T?.orDefault(default: T): T = this ?: default
