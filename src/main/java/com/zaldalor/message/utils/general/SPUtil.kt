/*
 * Wraps the private "app_config" preferences file of the running application. getInstance builds a
 * new wrapper on each call. Writes go through apply, so reads see them at once and they reach disk
 * in the background.
 */
package com.zaldalor.message.utils.general

import android.app.ActivityThread
import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings, kept in the application's shared preferences.
 */
class SPUtil private constructor(private val sp: SharedPreferences) {

    companion object {
        @JvmStatic
        fun getInstance() = SPUtil(ActivityThread.currentApplication().getSharedPreferences("app_config", Context.MODE_PRIVATE))
    }

    fun getString(key: String, def: String = ""): String = sp.getString(key, def) ?: def

    fun putString(key: String, value: String) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String): Boolean = sp.getBoolean(key, false)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
