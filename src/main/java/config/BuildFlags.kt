package config

import android.content.Context
import android.content.pm.ApplicationInfo
import manager.AppManager

object BuildFlags {
    private val prefs get() = AppManager.application.getSharedPreferences("build_flags", Context.MODE_PRIVATE)

    /** True for a debuggable build of the app. */
    val isDebug: Boolean get() = AppManager.application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    /** Whether the user has agreed to the privacy agreement; kept across starts. */
    var privacyAgreed: Boolean
        get() = prefs.getBoolean("privacy_agreed", false)
        set(value) = prefs.edit().putBoolean("privacy_agreed", value).apply()
}
