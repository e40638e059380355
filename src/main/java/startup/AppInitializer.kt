package startup

import android.content.Context
import com.liulishuo.okdownload.OkDownload

/** Starts the libraries that may run only once the user has agreed to the privacy agreement. */
object AppInitializer {
    /** Builds OkDownload's instance (once; OkDownloadProvider has handed it the app's context). */
    fun initialize(context: Context) {
        OkDownload.with()
    }
}
