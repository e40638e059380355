package util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionChecker {
    /** A typed code counts once it isn't blank. */
    fun isValid(code: String?): Boolean = !code.isNullOrBlank()

    fun isPhoneNumber(phone: String?): Boolean = phone != null && Regex("1\\d{10}").matches(phone)

    /**
     * 0: all granted; -1: may be asked for; 1: refused for good (asked before, and the system
     * no longer shows a reason), so only the app settings can grant it.
     */
    fun checkPermissions(permissions: List<String>, activity: Activity): Int {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return 0
        val asked = activity.getSharedPreferences("permissions_asked", Context.MODE_PRIVATE)
        val refused = missing.any { asked.getBoolean(it, false) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        return if (refused) 1 else -1
    }
}
