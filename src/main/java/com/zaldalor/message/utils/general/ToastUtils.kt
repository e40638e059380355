/*
 * Exposes a static showToast whose body does nothing with either argument.
 */
package com.zaldalor.message.utils.general

object ToastUtils {

    // 当前不显示任何提示
    @JvmStatic
    fun showToast(input: String?, text: String) {
    }

}
