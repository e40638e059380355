package util

fun <T> T?.orDefault(default: T): T = this ?: default

@JvmName("orDefaultOf")
fun <T> orDefault(value: T?, default: T): T = value ?: default
