/*
 * Small wrappers over Android logging and display metrics. dp2px scales by the screen density, so
 * 8 dp on a density-2 screen gives 16f pixels, unrounded.
 */
package e5

import android.content.Context
import android.util.Log
import android.util.TypedValue

object Logger {
    fun d(tag: String, msg: String) = Log.d(tag, msg)
}

object DensityUtils {
    fun dp2px(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}

object SystemUtils {
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
