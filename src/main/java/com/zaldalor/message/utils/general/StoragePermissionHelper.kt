/*
 * Gates media features behind storage permissions chosen by Android version.
 * requestStoragePermission gets a result code from PermissionChecker. Result 0 calls listener.ok()
 * at once. Result -1 shows a HintDialog whose confirm requests the permissions through
 * PermissionUtils and calls ok() on grant. Any other code shows a dialog whose confirm opens this
 * app's system settings page. Cancel and denial do nothing, so the listener runs only on result 0
 * or after a grant.
 */
package com.zaldalor.message.utils.general

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AppCompatActivity

import app.ui.dialog.HintDialog

import util.PermissionChecker
import permission.PermissionCallback
import permission.PermissionUtils

object StoragePermissionHelper {

    interface PermissionGrantedListener {
        fun ok()
    }

    fun requestStoragePermission(
        context: AppCompatActivity,
        listener: PermissionGrantedListener
    ) {
        val result = PermissionChecker.checkPermissions(
            getStoragePermissions(),
            context
        )
        when (result) {
            0 -> {
                listener.ok()
            }
            -1 -> {
                val dialog = HintDialog(context, PermissionConfirmListener(context, listener))
                dialog.showConfirm(
                    "该功能需要获取手机存储读取权限以用于选择图片视频，是否继续?",
                    "获取",
                    "取消"
                )
            }
            else -> {
                val dialog = HintDialog(context, SettingsConfirmListener(context))
                dialog.showConfirm(
                    "该功能需要相册权限,否则无法正常使用,请前往应用设置进行授权。",
                    "去授权",
                    "拒绝"
                )
            }
        }
    }

    fun getStoragePermissions(): List<String> {
        val permissions = mutableListOf<String>()
        // From Android 13 (TIRAMISU), READ_MEDIA_IMAGES and READ_MEDIA_VIDEO are used; older
        // versions use the read and write external storage pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return permissions
    }

    private class PermissionConfirmListener(
        private val activity: AppCompatActivity,
        private val listener: PermissionGrantedListener
    ) : HintDialog.HintListener {

        override fun cancel() {
        }

        override fun ok() {
            // The list is rebuilt here rather than passed in, and it follows the same SDK check as
            // the initial status check.
            PermissionUtils.request(activity, getStoragePermissions(), PermissionResultCallback(listener))
        }
        
        class PermissionResultCallback(
            private val listener: PermissionGrantedListener
        ) : PermissionCallback {
            override fun onGranted() {
                listener.ok()
            }

            override fun onDenied() {
            }
        }
    }

    private class SettingsConfirmListener(
        private val activity: AppCompatActivity
    ) : HintDialog.HintListener {
        override fun cancel() {
        }

        override fun ok() {
            openAppSettings(activity)
        }
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI points the settings screen at this app's own details page.
        intent.data = Uri.parse("package:" + context.packageName)
        context.startActivity(intent)
    }
}
