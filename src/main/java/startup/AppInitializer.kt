package startup

import android.content.Context
import com.liulishuo.okdownload.OkDownload

/** Starts the libraries that may run only once the user has agreed to the privacy agreement. */
object AppInitializer {
    private var done = false

    fun init(context: Context) = initialize(context)

    fun initialize(context: Context) {
        if (done) return
        done = true
        OkDownload.setSingletonInstance(OkDownload.Builder(context.applicationContext).build())
    }
}
