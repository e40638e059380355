/*
 * A loading dialog that neither the back key nor a touch outside can cancel, so whoever calls show
 * must also dismiss it.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import base.BaseBindingDialog
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogLoadingBinding

class LoadingDialog(mContext: Context) :
    BaseBindingDialog<DialogLoadingBinding>(mContext, R.layout.dialog_loading) {
    private val context = mContext
    override fun initData() {
    }

    override fun initView() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    override fun show() {
        super.show()
    }
}
