/*
 * Empties the app's cache storage: clearCache deletes the internal cache directory tree and, when
 * external storage reports mounted, the external cache tree too, using depth-first
 * deleteRecursive.
 */
package com.zaldalor.message.utils.general

import android.content.Context
import android.os.Environment

import java.io.File

/**
 * 缓存清理工具
 */
object CacheCleaner {

    /**
     * 递归删除文件或目录（包括目录本身）
     */
    private fun deleteRecursive(file: File?): Boolean {
        // Children go first because a directory is only removed once empty; the first failed
        // delete stops the walk and returns false.
        if (file != null && file.isDirectory) {
            val files = file.list()
            for (i in files.indices) {
                val success = deleteRecursive(File(file, files[i]))
                if (!success) {
                    return false
                }
            }
        }
        return file!!.delete()
    }

    /**
     * 清理内部缓存目录，外部存储已挂载时同时清理外部缓存目录
     */
    fun clearCache(context: Context) {
        val cacheDir = context.cacheDir
        deleteRecursive(cacheDir)

        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val externalCacheDir = context.externalCacheDir
            deleteRecursive(externalCacheDir)
        }
    }
}
