package app.log

import android.content.Context
import java.io.File

/** Appends lines to the app's log file, files/app.log. */
class LogWriter {
    fun write(context: Context, text: String) = File(context.filesDir, "app.log").appendText(text + "\n")
}
