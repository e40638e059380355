package e5

fun String?.orDefault(def: String): String = this ?: def
