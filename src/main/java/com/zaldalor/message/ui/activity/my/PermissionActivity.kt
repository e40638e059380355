/*
 * Runs a runtime permission request as a screen of its own. start stores the permission list and
 * listener in companion fields and then launches the activity. Half a second after initView, the
 * request runs, reports ok or cancel to the stored listener, and finishes.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.zaldalor.message.R
import com.zaldalor.message.databinding.ActivityPermissionBinding
import permission.PermissionCallback
import permission.PermissionUtils
import util.orDefault

class PermissionActivity : XBaseBindingActivity<ActivityPermissionBinding>(R.layout.activity_permission) {
    companion object {
        /**
         * These fields are static and outlive the activity; a second start replaces them.
         */
        private var pendingPermissions: List<String>? = null
        private var callback: PermissionHelper.PermissionResultListener? = null

        fun getCallback(): PermissionHelper.PermissionResultListener? = callback

        fun start(context: Context, permissions: List<String>, listener: PermissionHelper.PermissionResultListener) {
            pendingPermissions = permissions
            callback = listener
            context.startActivity(Intent(context, PermissionActivity::class.java))
        }
    }

    override fun initView() {
        binding.root.postDelayed({
            // A null list is turned into an empty list before it is requested.
            PermissionUtils.request(this, pendingPermissions.orDefault(arrayListOf()), object : PermissionCallback {
                override fun onGranted() {
                    // The listener is read at grant time: ok() on a grant, cancel() on a refusal.
                    val listener = getCallback()
                    listener?.ok()
                    finish()
                }

                override fun onCancel() {
                    // A refusal reports cancel before the screen closes.
                    getCallback()?.cancel()
                    finish()
                }
            })
        }, 500)
    }

    override fun initListener() {
    }

    override fun initData() {
    }
}
