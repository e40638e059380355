/*
 * Requests runtime permissions and reports through PermissionCallback. Permissions already granted
 * answer with onConfirm at once. The rest are launched through the activity's result registry, and
 * the result picks onConfirm or onDenied.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/** A permission request's answer: granted (onConfirm, then onGranted) or refused (onDenied, then onCancel). */
interface PermissionCallback {
    /**
     * Each default forwards to the next, so an implementer may override only onGranted and
     * onCancel.
     */
    fun onGranted() {}
    fun onConfirm() = onGranted()
    fun onDenied() = onCancel()
    fun onCancel() {}
}

object PermissionUtils {
    /**
     * Gives each registration its own key, for example "permissions#0" and then "permissions#1".
     */
    private var requests = 0

    fun request(activity: ComponentActivity, permission: String, callback: PermissionCallback) =
        request(activity, listOf(permission), callback)

    fun requestInFragment(fragment: Fragment, permissions: List<String>, callback: PermissionCallback) =
        request(fragment.requireActivity(), permissions, callback)

    /** Asks for the permissions not yet granted, noting them as asked; answers at once when none is missing. */
    fun request(activity: ComponentActivity, permissions: List<String>, callback: PermissionCallback) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) return callback.onConfirm()
        activity.getSharedPreferences("permissions_asked", Context.MODE_PRIVATE).edit().apply { missing.forEach { putBoolean(it, true) } }.apply()
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registering on the registry directly, rather than through registerForActivityResult,
        // works at any lifecycle point but leaves unregistering to the code, which the callback
        // does.
        launcher = activity.activityResultRegistry.register("permissions#${requests++}", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            // onConfirm fires only when every entry of the result is true.
            if (result.values.all { it }) callback.onConfirm() else callback.onDenied()
        }
        launcher.launch(missing.toTypedArray())
    }
}
