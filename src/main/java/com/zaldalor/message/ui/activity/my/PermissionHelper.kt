/*
 * Gets storage or media access for picking images and video. The permission set depends on the API
 * level. A PermissionChecker result decides the path: a rationale dialog that leads to the
 * permission screen, an immediate ok, or a dialog that sends the user to the app's settings page.
 */
package com.zaldalor.message.ui.activity.my

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import util.PermissionChecker

object PermissionHelper {
    interface PermissionResultListener {
        fun ok()
        fun cancel()
    }

    fun requestStoragePermission(activity: Activity, listener: PermissionResultListener) {
        val code = PermissionChecker.checkPermissions(getStoragePermissions(), activity)
        // On -1, the first button cancels and the second launches the permission screen with the
        // same listener.
        if (code == -1) {
            ConfirmDialog(activity, object : ConfirmDialog.ConfirmDialogListener {
                override fun onFirstClick() {
                    listener.cancel()
                }

                override fun onSecondClick() {
                    com.zaldalor.mylibrary.permission.PermissionActivity.start(activity, getStoragePermissions(), listener)
                }
            }).showWithContent("该功能需要获取手机存储读取权限以用于选择图片视频，是否继续?", "取消", "获取")
        } else if (code == 0) listener.ok()
        else ConfirmDialog(activity, object : ConfirmDialog.ConfirmDialogListener {
            override fun onFirstClick() {
                listener.cancel()
            }

            override fun onSecondClick() {
                openAppSettings(activity)
            }
        }).showWithContent("该功能需要相册权限,否则无法正常使用,请前往应用设置进行授权。", "拒绝", "去授权")
    }

    /**
     * 检查权限
     */
    fun checkPermissions(activity: Activity, list: List<String>): Int {
        return PermissionChecker.checkPermissions(list, activity)
    }

    /**
     * 获取存储权限列表
     */
    fun getStoragePermissions(): List<String> {
        val result = arrayListOf<String>()
        // API 33 (TIRAMISU) and later ask for READ_MEDIA_IMAGES and READ_MEDIA_VIDEO; older
        // versions ask for read and write external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.add(Manifest.permission.READ_MEDIA_IMAGES)
            result.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            result.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            result.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        return result
    }

    fun openAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI opens this app's own details page in system settings.
        intent.data = Uri.parse("package:${context.packageName}")
        context.startActivity(intent)
    }
}
