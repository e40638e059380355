/*
 * Generic base for data-binding activities. Before the parent onCreate runs, it sets up a
 * transparent status bar. When views are initialized, it hides the soft keyboard and enables
 * keyboard handling. In debug builds only, every resume posts a page-visit record with the user id
 * and the full class name. Subclasses pass their layout id and may override isImmersionEnabled and
 * hideKeyboard.
 */
package com.zaldalor.message.base

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.zaldalor.message.ui.dialog.load.LoadDialog
import config.BuildFlags
import user.UserManager
import e5.Logger
import stat.StatService
import app.order.pay.PayConfig

abstract class AppBaseActivity<B : ViewDataBinding>(@LayoutRes layoutId: Int = 0) : XBaseBindingActivity<B>(layoutId) {

    protected val tag = this.javaClass.simpleName
    protected val activityContext: Context by lazy { this }


    val loadDialog: LoadDialog by lazy {
        LoadDialog(this)
    }

    private val inputMethodManager by lazy {
        getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun initView() {
        hideKeyboard()
        ImmersionBar.with(this).keyboardEnable(true)
    }

    /**
     * The result is passed to statusBarDarkFont, so returning false keeps the status bar text
     * light.
     */
    protected open fun isImmersionEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(isImmersionEnabled()).init()
        super.onCreate(savedInstanceState)

    }

    /**
     * 隐藏键盘
     */
    open fun hideKeyboard() {
        // Nothing happens when no view has focus, because there is no window token to hide the
        // keyboard from.
        currentFocus?.let {
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    override fun onPause() {
        super.onPause()
        Logger.d(tag, "onPause")
    }

    override fun onResume() {
        super.onResume()
        if (BuildFlags.isDebug) {
            val fullClassName = this::class.java.name
            // report the page visit
            StatService.postBehavior(PayConfig.instance.baseUrl() + "/userBehaviorPost", UserManager.getUserId(), fullClassName, "page", null)
        }
    }

}
