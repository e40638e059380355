package launcher

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldalor.message.R
import com.zaldalor.message.TestKit
import com.zaldalor.message.ui.dialog.AgreementDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.AppServer
import java.io.File
import java.time.Duration

/**
 * The start command's launcher (README), the host's part only: starts the server stand-in, starts
 * the app from its launcher activity, accepts the agreement, opens each screen the app starts, and
 * prints each screen it passes with its visible texts, saving a PNG of it to target/screens/.
 * Named so that `mvn test` leaves it out; `-Dtest=StartApp` runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    private val dir = File("target/screens").apply { deleteRecursively(); mkdirs() }
    private var last = ""

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun show(activity: Activity) {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val name = activity.javaClass.simpleName + (dialog?.let { " + " + it.javaClass.simpleName } ?: "")
        val seen = texts(activity.window.decorView) + (dialog?.let { texts(it.window!!.decorView) } ?: emptyList())
        if ("$name $seen" == last) return
        last = "$name $seen"
        println("Screen: $name\n  " + seen.ifEmpty { listOf("(no text)") }.joinToString("\n  "))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        dialog?.window?.decorView?.takeIf { it.width > 0 }?.let {
            canvas.translate((root.width - it.width) / 2f, (root.height - it.height) / 2f)
            it.draw(canvas)
        }
        val file = File(dir, "%02d-%s.png".format(dir.list()!!.size + 1, name.replace(" + ", "-")))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun start() {
        AppServer.start()
        TestKit.startProviders()
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen: Activity? = null
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
            intent = null
            // Up to 30 s of the app's time on each screen, while the server answers on its own threads.
            for (step in 0 until 60) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(50)
                show(screen)
                (ShadowDialog.getLatestDialog() as? AgreementDialog)?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_agree)?.performClick()
                intent = shadowOf(screen).nextStartedActivity ?: continue
                break
            }
        }
        println("Settled on: ${screen?.javaClass?.simpleName}")
    }
}
