package upload

import androidx.lifecycle.LifecycleOwner
import app.order.pay.SmsApi
import java.io.File
import toast.ToastUtils

/** Uploads files one after another; the listener gets their server URLs once all are up. */
object ImageUploader {
    interface UploadListener {
        fun onUploaded(urls: List<String>)
    }

    fun upload(owner: LifecycleOwner, paths: List<String>, listener: UploadListener, urls: List<String> = emptyList()) {
        if (paths.size == urls.size) return listener.onUploaded(urls)
        SmsApi.uploadFile(owner, File(paths[urls.size]))
            .subscribe({ upload(owner, paths, listener, urls + it.dataDto.orEmpty()) }, { ToastUtils.show(it.message) })
    }
}
