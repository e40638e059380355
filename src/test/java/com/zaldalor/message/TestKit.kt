package com.zaldalor.message

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.order.pay.SmsApi
import com.liulishuo.okdownload.OkDownloadProvider
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertTrue
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.AppServer
import user.UserManager
import java.time.Duration
import java.util.UUID

/** Shared by the tests: the server stand-in answers on its own threads, the app's callbacks come on the main looper. */
object TestKit {
    /** The host's part that Robolectric leaves out: Android creates the manifest's OkDownload provider before the app starts. */
    fun startProviders() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.zaldalor.message.com.liulishuo.okdownload")
    }

    /** Runs the main looper until [done] holds or [timeoutMs] passes; returns whether it holds. */
    fun idleUntil(timeoutMs: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            if (done()) return true
            Thread.sleep(10)
        }
        return done()
    }

    /** Logs in (registering if new) the user with this phone through one-tap login, as the app does, and saves the token; returns the phone. */
    fun login(mobile: String = "139" + (10000000..99999999).random()): String {
        var token: String? = null
        val owner = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SmsApi.loginWithYToken(owner, "qltoken:$mobile:${UUID.randomUUID()}", "code").subscribe({ token = it.dataDto.token }, {})
        idleUntil { token != null }
        UserManager.saveToken(token!!)
        return mobile
    }

    /** Pulls [layout] down while the server is down; whether the pull ends and the failure is shown. */
    fun failedRefreshEnds(layout: SmartRefreshLayout): Boolean {
        val server = AppServer.start()
        val looper = shadowOf(Looper.getMainLooper())
        server.down = true
        try {
            looper.idleFor(Duration.ofMillis(1000))
            return layout.autoRefresh() && idleUntil {
                looper.idleFor(Duration.ofMillis(100))
                ShadowToast.getTextOfLatestToast().orEmpty().contains("503") && layout.state == RefreshState.None
            }
        } finally {
            server.down = false
        }
    }

    /** The first view under [root] showing [text] (or, while empty, the hint [text]). */
    fun find(root: View, text: String): View? = when {
        root is TextView && (root.text.toString() == text || root.text.isEmpty() && root.hint?.toString() == text) -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** The field under [root] whose hint reads [hint], where a user types what it asks for. */
    fun field(root: View, hint: String): EditText? = when {
        root is EditText && root.hint?.toString() == hint -> root.also { shown(it) }
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { field(root.getChildAt(it), hint) }
        else -> null
    }

    /** Taps [view], or the clickable parent of a text, as a user can: only when it is shown with a size. */
    fun tap(view: View) {
        var v = view
        while (!v.isClickable) v = v.parent as View
        shown(v)
        v.performClick()
    }

    private fun shown(v: View) = assertTrue("$v isn't shown with a size", v.isShown && v.width > 0 && v.height > 0)
}
