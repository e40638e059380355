/*
 * Checks a remote service for a newer build, downloads the package into the app's external "apk"
 * folder behind a progress dialog, and hands the finished file to the system installer. startCheck
 * stores the mode and caller class name, then checkUpdate reports the result to the
 * UpdateListener, either directly in force mode or through handleUpdate. The listener's owner then
 * calls startUpdate, which installs an existing file or opens the dialog and enqueues an
 * OkDownload task. The task's events travel through the downloadCallback field to the dialog and
 * installer. When created through attach, the helper cancels the download and drops its references
 * on ON_DESTROY.
 */
package com.zaldalor.message.utils.update

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.order.pay.SmsApi
import storage.FileHelper
import util.FileUtils
import e5.Logger
import util.orDefault
import java.io.File
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend

class AppUpdateHelper(
    private val context: Context,
    private val owner: LifecycleOwner
) : LifecycleEventObserver {


    companion object {

        // 作为主要入口，使用链式调用启动更新流程
        fun attach(activity: AppCompatActivity): AppUpdateHelper {
            // The activity serves as both Context and LifecycleOwner; only helpers built here are
            // registered as observers, so only these get the destroy cleanup.
            val helper = AppUpdateHelper(activity, activity)
            // 设置生命周期监听
            activity.lifecycle.addObserver(helper)
            // 返回当前实例，允许链式调用
            return helper
        }

        fun getApkDirectory(context: Context): String {
            // Returns the path of the app-specific external "apk" folder; downloads, the install
            // lookup and the cleanup in handleUpdate all use it.
            return context.getExternalFilesDir("apk").toString()
        }

    }

    private var listener: UpdateListener? = null
    private var downloadCallback: DownloadCallback? = null
    /**
     * Kept so a later downloadFile call can see whether a task is still running and so
     * cancelDownload can stop it.
     */
    private var downloadTask: DownloadTask? = null
    private var dialog: DownloadDialog? = null
    /**
     * When true, checkUpdate skips handleUpdate and always reports to the listener.
     */
    private var forceMode: Boolean = false
    // 下载中的临时文件后缀
    private val tempSuffix = ".tmp"
    private var className: String = ""
    /**
     * Set by checkUpdate and used to name the installable file, so it stays empty until a check
     * has returned.
     */
    private var versionCode: String = ""

    // 页面销毁时取消下载并释放引用
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Nulling the fields lets late download events on an already-enqueued task find no
        // callback or dialog to touch.
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancelDownload()
            listener = null
            downloadCallback = null
            dialog = null
            downloadTask = null
        }
    }


    /**
     * Connects the OkDownload listener to the dialog and installer; showDownloadDialog replaces it
     * before each download.
     */
    private abstract class DownloadCallback {
        open fun onStart() {}
        abstract fun onProgress(progress: Int)
        abstract fun onComplete(file: File)
        abstract fun onError(throwable: Throwable)
    }

    abstract class UpdateListener {
        /**
         * The helper is passed back so the receiver can call startUpdate with the same dto.
         */
        abstract fun onUpdateResult(helper: AppUpdateHelper, dto: UpdateAppDto, isUpdate: Boolean)
    }

    // 安装相关方法
    fun installApk(context: Context?, file: File?) {
        // Returns silently when the context is null or the file is null or missing.
        if (context == null) return
        if (file == null) return
        if (!file.exists()) return

        val path = file.absolutePath
        val i = Intent(Intent.ACTION_VIEW)
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        val apkUri =
            FileProvider.getUriForFile(context!!, context!!.applicationContext.packageName + ".fileprovider", file)
        i.setDataAndType(apkUri, "application/vnd.android.package-archive")
        context!!.startActivity(i)
    }

    /**
     * Must be called before startCheck, or the check result has nowhere to go.
     */
    fun setUpdateListener(listener: UpdateListener): AppUpdateHelper {
        this.listener = listener
        return this
    }

    // 下载文件
    private fun downloadFile(url: String?) {

        if (url.isNullOrEmpty()) return

        val saveFileFolder = getApkDirectory(context)
        FileUtils.createDir(saveFileFolder)
        val file = File(saveFileFolder)

        val saveFileName = getApkFileName()

        // A second call while a task is RUNNING starts nothing, but showDownloadDialog has already
        // swapped in a new callback and dialog, so the running task's events reach the new ones.
        if (downloadTask?.let { StatusUtil.getStatus(it) } == StatusUtil.Status.RUNNING) return
        // A leftover partial file is deleted, and setPassIfAlreadyCompleted(false) is set below,
        // so each download starts from byte zero.
        val tmpFile = File(file.absolutePath + "/" + saveFileName + tempSuffix)
        if (tmpFile.exists()) {
            tmpFile.delete()
        }

        Logger.d("onDownloadFile", "url: $url  saveFileFolder:$file saveFileName:$saveFileName")
        // Uses one connection and writes to "<class>_message.apk.tmp" in the apk folder.
        downloadTask = DownloadTask.Builder(url, file)
            .setFilename(saveFileName + tempSuffix)
            .setMinIntervalMillisCallbackProcess(30).setPassIfAlreadyCompleted(false).setMinIntervalMillisCallbackProcess(100).setConnectionCount(1).build()?.apply {
                enqueue(object : DownloadListener4WithSpeed() {
                    override fun taskStart(task: DownloadTask) {
                        downloadCallback?.onStart()
                    }

                    override fun infoReady(
                        task: DownloadTask,
                        info: BreakpointInfo,
                        flag: Boolean,
                        model: Listener4SpeedAssistExtend.Listener4SpeedModel
                    ) {
                    }

                    override fun blockEnd(
                        task: DownloadTask,
                        index: Int,
                        blockInfo: BlockInfo?,
                        blockSpeed: SpeedCalculator
                    ) {
                    }

                    override fun connectStart(
                        task: DownloadTask,
                        index: Int,
                        requestHeaderFields: Map<String, MutableList<String>>
                    ) {
                    }

                    override fun progressBlock(
                        task: DownloadTask,
                        index: Int,
                        offset: Long,
                        blockSpeed: SpeedCalculator
                    ) {
                    }

                    override fun connectEnd(
                        task: DownloadTask,
                        index: Int,
                        code: Int,
                        responseHeaderFields: Map<String, MutableList<String>>
                    ) {
                    }

                    override fun progress(
                        task: DownloadTask,
                        currentOffset: Long,
                        taskSpeed: SpeedCalculator
                    ) {

                        val totalLength: Long = (task.info?.totalLength).orDefault(0L)

                        Logger.d(
                            "onDownloadFile",
                            "currentOffset:${currentOffset}__totalLength${totalLength}"
                        )

                        // Example: 512 bytes of 2048 gives 0.25 × 100 = 25; reaching 100 makes the
                        // dialog close itself.
                        val progress = (currentOffset.toFloat() / totalLength.toFloat() * 100).toInt()

                        downloadCallback?.onProgress(progress)

                    }

                    override fun taskEnd(
                        task: DownloadTask,
                        cause: EndCause,
                        e: Exception?,
                        taskSpeed: SpeedCalculator
                    ) {
                        when (cause) {
                            EndCause.COMPLETED -> {
                                task.file?.let {
                                    if ((task.file?.exists()).orDefault(false)) {
                                        // If the rename returns null, the method returns with no
                                        // callback, so the dialog gets neither onComplete nor
                                        // onError.
                                        val apkFile = FileHelper.rename(
                                            task.file,
                                            getApkPath()
                                        ) ?: return
                                        downloadCallback?.onComplete(apkFile)
                                    } else downloadCallback?.onError(Throwable("文件下载失败"))
                                } ?: downloadCallback?.onError(Throwable("文件下载失败"))
                            }

                            EndCause.SAME_TASK_BUSY -> {
                                task.file?.let {
                                    if ((task.file?.exists()).orDefault(false)) {
                                        val apkFile = FileHelper.rename(
                                            task.file,
                                            getApkPath()
                                        ) ?: return
                                        downloadCallback?.onComplete(apkFile)
                                    } else downloadCallback?.onError(Throwable("文件下载失败"))
                                } ?: downloadCallback?.onError(Throwable("文件下载失败"))
                            }

                            // Any other cause, such as CANCELED after cancelDownload, falls to the
                            // empty else branch and fires no callback.
                            EndCause.ERROR -> {
                                Logger.d("onDownloadFile", e.toString())
                                downloadCallback?.onError(e.orDefault(Throwable("未知异常")))
                            }

                            else -> {}
                        }
                    }
                })
            }
    }

    // 检查版本更新
    private fun checkUpdate() {
        // The error handler is empty, so a failed request never reaches the listener.
        SmsApi.checkAppUpdate(owner).subscribe({ dto ->
            val code = dto.dataDto.code
            // Example: code 1200 makes versionCode "1200", and the file name "1200message.apk"; a
            // null code gives "0".
            versionCode = code.orDefault(0).toString()
            if (forceMode) {
                // In force mode the listener is called even when isUpdate is false, and the apk
                // folder is not cleared.
                listener?.onUpdateResult(this, dto.dataDto, dto.dataDto.code.orDefault(0) > 1111)
            } else handleUpdate(dto.dataDto)
        }, {})
    }

    fun startUpdate(dto: UpdateAppDto?) {
        if (dto == null) return
        // Looks in the apk folder for a package already named after the checked version; if it
        // exists, install runs without a download.
        val apkPath = File(getApkDirectory(context) + "/" + getApkPath())
        if (apkPath.exists()) {
            installApk(context, apkPath)
        } else showDownloadDialog(dto!!.app_down_url)
    }

    /**
     * startCheck must come before startUpdate, because it sets the versionCode that the file names
     * depend on.
     */
    fun startCheck(cls: Class<*>, isForce: Boolean = false) {
        forceMode = isForce
        className = cls.simpleName
        checkUpdate()
    }

    private fun getApkPath(): String {
        return "$versionCode" + "message.apk"
    }


    /**
     * Example: startCheck(MainActivity::class.java) gives "MainActivity_message.apk".
     */
    private fun getApkFileName(): String {
        return "${className}_message.apk"
    }


    private fun showDownloadDialog(
        url: String?
    ) {
        // onStart keeps its empty default, so the dialog only reacts to progress, completion and
        // errors.
        downloadCallback = object : DownloadCallback() {
            override fun onProgress(progress: Int) {
                dialog?.setProgress(progress)

            }

            override fun onComplete(file: File) {
                installApk(context, file)

            }

            override fun onError(throwable: Throwable) {
                dialog?.showError()
            }
        }

        // The dialog's cancel button stops the task, and the task then ends without any callback.
        dialog = DownloadDialog(context, object : DownloadDialog.CancelListener {
            override fun onCancel() {
                cancelDownload()
            }
        })
        // The task is enqueued before the dialog is shown, and its events reach the dialog through
        // the dialog field.
        downloadFile(url)
        dialog?.show()
    }

    private fun handleUpdate(dto: UpdateAppDto) {
        val code = dto.code.orDefault(0)

        // A null code counts as 0; codes at or below 1111 delete the whole apk folder and do not
        // notify the listener.
        if (code <= 1111) {
            FileUtils.deleteDir(getApkDirectory(context))
            return
        }
        listener?.onUpdateResult(this, dto, true)
    }

    /**
     * Does nothing if no task was ever created or the task has already been cleared.
     */
    fun cancelDownload() {
        downloadTask?.cancel()
    }

}
