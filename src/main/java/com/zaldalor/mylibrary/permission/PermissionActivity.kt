/*
 * Runs a permission request on a screen of its own and hands the outcome back to a callback.
 * start() stores the listener and permission list in companion fields and then launches the
 * activity. The new instance reads them back and passes them to PermissionUtils.request half a
 * second after its view is set up. The nested callback then reports to the listener, clears it and
 * closes the screen. Because the fields are static, a second start() before the first finishes
 * replaces the earlier listener and list.
 */
package com.zaldalor.mylibrary.permission

import android.content.Context
import android.content.Intent
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.zaldalor.message.R
import com.zaldalor.message.databinding.ActivityPermissionBinding
import com.zaldalor.message.ui.activity.my.PermissionHelper
import ext.DefaultValueUtils
import permission.PermissionCallback
import permission.PermissionUtils

class PermissionActivity : XBaseBindingActivity<ActivityPermissionBinding>(R.layout.activity_permission) {

	companion object Launcher {
		/**
		 * Held statically because the launched activity has no reference back to its caller;
		 * start() sets it and only the result callback clears it.
		 */
		private var pendingListener: PermissionHelper.PermissionResultListener? = null
		private var pendingPermissions: List<String>? = null

		fun start(context: Context, permissions: List<String>, listener: PermissionHelper.PermissionResultListener) {
			setPendingListener(listener)
			setPendingPermissions(permissions)
			context.startActivity(Intent(context, PermissionActivity::class.java))
		}

		fun getPendingListener(): PermissionHelper.PermissionResultListener? = pendingListener

		fun setPendingListener(value: PermissionHelper.PermissionResultListener?) {
			pendingListener = value
		}

		fun getPendingPermissions(): List<String>? = pendingPermissions

		fun setPendingPermissions(value: List<String>?) {
			pendingPermissions = value
		}
	}

	override fun initData() {
	}

	override fun initView() {
		// Posted on the root view, so the request runs on the main thread 500 ms after initView
		// rather than during setup.
		mBinding.root.postDelayed({
			requestPermissions(this)
		}, 500)
	}

	override fun initListener() {
	}

	private fun requestPermissions(activity: PermissionActivity) {
		// A pending list that is null becomes an empty list instead of failing.
		PermissionUtils.request(activity, DefaultValueUtils.orDefault(getPendingPermissions(), ArrayList<String>()), PermissionResultListener(activity))
	}

	class PermissionResultListener : PermissionCallback {
		private val activity: PermissionActivity

		constructor(activity: PermissionActivity) : super() {
			this.activity = activity
		}

		/**
		 * A confirmed request reaches the pending listener's ok(), a cancel its cancel(); either
		 * way the listener is then let go and the activity finishes.
		 */
		override fun onConfirm() {
			val listener = getPendingListener()
			if ((listener != null)) {
				listener.ok()
			}
			setPendingListener(null)
			activity.finish()
		}

		override fun onCancel() {
			getPendingListener()?.cancel()
			setPendingListener(null)
			activity.finish()
		}
	}
}
