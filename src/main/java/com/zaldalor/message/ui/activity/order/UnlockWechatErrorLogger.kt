/*
 * Error handler for the non-Fuyou Unlock WeChat request: toasts the throwable's message.
 */
package com.zaldalor.message.ui.activity.order

import toast.ToastUtils

internal object UnlockWechatErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ToastUtils.show(throwable.message)
    }
}
