/*
 * Shows the message of a failed captcha request as a toast.
 */
package com.zaldalor.message.ui.activity.login

import toast.ToastUtils

object CaptchaErrorHandler : (Throwable) -> Unit {

    override fun invoke(ex : Throwable) {
        ToastUtils.show(ex.message)
    }

}
