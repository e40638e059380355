/*
 * Shows short toasts, either from the application or from a given context, and skips null or empty
 * messages; String.toast goes through the first.
 */
package toast

import android.content.Context
import android.widget.Toast
import manager.AppManager

object ToastUtils {
    fun show(msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(AppManager.application, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(context: Context, msg: String?) {
        if (!msg.isNullOrEmpty()) Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }
}

fun String.toast() = ToastUtils.show(this)
