/*
 * Drives the app's start path under Robolectric against a local AppServer whose config, version
 * code and forced-update flag some tests change and then restore in finally blocks. Each test
 * builds an activity, advances the paused main looper with idle or TestKit.idleUntil, and then
 * reads where control went: the next started activity, the latest dialog or toast, the pager page,
 * or LiveData values. The SpreadActivity tests cover the agreement dialog, config loading and the
 * hand-off to LoginActivity or MainActivity. The MainActivity tests cover tab and error-code
 * routing, the back key and the update dialogs. The last test moves the process lifecycle by hand.
 */
package com.zaldalor.message.start

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import api.ErrorCodes
import com.zaldalor.message.R
import com.zaldalor.message.TestKit
import com.zaldalor.message.base.MyApplication
import com.zaldalor.message.livedata.ErrorLiveData
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.livedata.RechargeChangeLiveData
import com.zaldalor.message.ui.activity.login.BindPhoneActivity
import com.zaldalor.message.ui.activity.login.LoginActivity
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.activity.main.SplashAdActivity
import com.zaldalor.message.ui.activity.main.SpreadActivity
import com.zaldalor.message.ui.activity.my.RealNameActivity
import com.zaldalor.message.ui.dialog.AgreementDialog
import com.zaldalor.message.ui.dto.app.AppConfigDto
import com.zaldalor.message.ui.dto.user.UserInfoDto
import com.zaldalor.message.utils.general.ConfigStore
import com.zaldalor.message.utils.update.DownloadDialog
import config.BuildFlags
import dialog.UpdateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast
import standin.AppServer
import user.UserManager
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * JUnit builds a new instance for every test method, so the server and TestKit's providers are
     * started again for each test. Tests that change server.config, versionCode or forcedUpdate
     * put back the values the other tests rely on: home_ad_num 1, versionCode 1111 and
     * forcedUpdate false.
     */
    private val server = AppServer.start().also { TestKit.startProviders() }

    /**
     * Advances the main looper by ms of simulated time and runs every task posted within that
     * window. The app's delays are reached only through these calls, so successive idle calls add
     * up to each test's timeline.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Pops the next intent the activity started and returns its target class name, or null if
     * nothing was started. Because it consumes the intent, two calls in a row check two different
     * starts.
     */
    private fun started(activity: android.app.Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun firstStartAgreesLoadsConfigRunsSplashRoundsThenLogin() {
        // Sets two ad rounds on the server; the test checks that ConfigStore reports 2 once the
        // agreement is accepted.
        server.config["home_ad_num"] = 2
        try {
            // Confirms that Robolectric built the app's MyApplication and not a plain Application.
            assertTrue(RuntimeEnvironment.getApplication() is MyApplication)
            val spread = Robolectric.buildActivity(SpreadActivity::class.java).setup().get()
            // The agreement dialog is only found after the looper has advanced a second.
            idle(1000)
            val dialog = ShadowDialog.getLatestDialog() as AgreementDialog
            dialog.findViewById<View>(R.id.tv_agree).performClick()
            assertTrue(BuildFlags.privacyAgreed)
            // Keeps advancing until the config fetched from the server reaches ConfigStore, so the
            // timings below start from a loaded config.
            assertTrue(TestKit.idleUntil { ConfigStore.getHomeAdNum() == 2 })
            assertEquals("amps-splash", ConfigStore.getAdspread())
            val container = spread.findViewById<ViewGroup>(R.id.ad_container)
            // Timeline: 1 s later the container's first child reads AD. After 3 more seconds it
            // still holds exactly one child and nothing has started. After another 3 s,
            // LoginActivity starts and SpreadActivity finishes, with no token saved in this test.
            idle(1000)
            assertEquals("AD", (container.getChildAt(0) as TextView).text)
            idle(3000)
            assertEquals(1, container.childCount)
            assertNull(started(spread))
            idle(3000)
            assertEquals(LoginActivity::class.java.name, started(spread))
            assertTrue(spread.isFinishing)
        } finally {
            // Restores the single round that the other tests read as the default.
            server.config["home_ad_num"] = 1
        }
    }

    @Test
    fun refusingTheAgreementLeavesTheApp() {
        val spread = Robolectric.buildActivity(SpreadActivity::class.java).setup().get()
        idle(1000)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_disagree).performClick()
        assertTrue(spread.isFinishing)
        // Refusing finishes SpreadActivity without setting the agreement flag.
        assertFalse(BuildFlags.privacyAgreed)
    }

    @Test
    fun laterStartSkipsTheAgreementAndOpensMainWithAToken() {
        // With the agreement already given and a token stored, the test expects no dialog and
        // MainActivity instead of LoginActivity.
        BuildFlags.privacyAgreed = true
        UserManager.saveToken("saved-token")
        val spread = Robolectric.buildActivity(SpreadActivity::class.java).setup().get()
        idle(1000)
        assertNull(ShadowDialog.getLatestDialog())
        // The config still loads on a later start; 1 is the server's default number of rounds.
        assertTrue(TestKit.idleUntil { ConfigStore.getHomeAdNum() == 1 })
        idle(1000)
        // With one round, 1 s to show plus 3 s, MainActivity has started by about 4 s, compared
        // with about 7 s in the two-round test.
        idle(3000)
        assertEquals(MainActivity::class.java.name, started(spread))
    }

    @Test
    fun mainTabsFollowTheTabBarHomeChangeAndErrorCodes() {
        TestKit.login("13900000006")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The pager is found by the id seek_bar. The tv_third tab maps to page 1 and tv_four to
        // page 2.
        val pager = main.findViewById<ViewPager2>(R.id.seek_bar)
        TestKit.tap(main.findViewById(R.id.tv_third))
        assertEquals(1, pager.currentItem)
        // The selected tab's text turns to color_app_blue.
        assertEquals(main.getColor(R.color.color_app_blue), main.findViewById<TextView>(R.id.tv_third).currentTextColor)
        TestKit.tap(main.findViewById(R.id.tv_four))
        assertEquals(2, pager.currentItem)
        // FragmentType_Send switches to page 0 at once. FragmentType_Vip_Pass switches to page 1
        // only after the looper runs, and it also sets RechargeChangeLiveData to 1.
        HomeChangeLiveData.getInstance().value = "FragmentType_Send"
        assertEquals(0, pager.currentItem)
        HomeChangeLiveData.getInstance().value = "FragmentType_Vip_Pass"
        idle(10)
        assertEquals(1, pager.currentItem)
        assertEquals(1, RechargeChangeLiveData.getInstance().value)

        // Each error code must start its own screen. Each round first saves an empty UserInfoDto,
        // then posts the code and checks the started screen after 1 s.
        val routes = mapOf(ErrorCodes.needLogin() to LoginActivity::class.java.name, ErrorCodes.needRealName() to RealNameActivity::class.java.name,
            ErrorCodes.needBindPhone() to BindPhoneActivity::class.java.name)
        for ((code, screen) in routes) {
            UserManager.saveUserInfo(UserInfoDto())
            ErrorLiveData.getInstance().value = code
            idle(1000)
            assertEquals(screen, started(main))
        }
        HomeChangeLiveData.getInstance().value = "FragmentType_My"
        // On the My tab, needVip moves the pager to page 1 but sets RechargeChangeLiveData to 0,
        // not to the 1 that the Vip_Pass route set.
        ErrorLiveData.getInstance().value = ErrorCodes.needVip()
        idle(1000)
        assertEquals(1, pager.currentItem)
        assertEquals(0, RechargeChangeLiveData.getInstance().value)
        // A new main screen doesn't route the error an earlier one already handled.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(1000)
        assertNull(started(again))
    }

    @Test
    fun backTwiceWithinTwoSecondsMovesTheTaskBack() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Calls onKeyDown directly with a back-key down event, not through a dispatched key.
        val back = { main.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK)) }
        back()
        // The first press only shows the toast and keeps the task. The second press follows with
        // no looper time between them, which is within two seconds, and moves the task back.
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())
        assertFalse(shadowOf(main).isTaskMovedToBack)
        back()
        assertTrue(shadowOf(main).isTaskMovedToBack)
    }

    @Test
    fun newerVersionDownloadsAndInstallsThroughTheFileProvider() {
        // The host's part: a device has free space for the download (Robolectric's StatFs reports none).
        ShadowStatFs.registerStats("/", 1000, 1000, 1000)
        TestKit.login("13900000007")
        // Sets the version one above 1111; at 1111 the next test sees no update dialog.
        server.versionCode = 1112
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            assertTrue(TestKit.idleUntil { ShadowDialog.getLatestDialog() is UpdateDialog })
            val update = ShadowDialog.getLatestDialog()
            // The dialog's content text shows the server's version code.
            assertEquals("版本 1112", update.findViewById<TextView>(R.id.tv_update_content).text)
            TestKit.tap(update.findViewById(R.id.tv_update))
            val download = ShadowDialog.getLatestDialog() as DownloadDialog
            var install: Intent? = null
            // Gives the download up to 10 s of looper time and keeps the first started activity as
            // the install intent.
            assertTrue(TestKit.idleUntil(10000) { shadowOf(main).nextStartedActivity?.also { install = it } != null })
            assertTrue(TestKit.idleUntil { !download.isShowing })
            // 100% confirms the progress reached the end of the file before the dialog closed.
            assertEquals("100%", download.binding.titleText.text.toString())
            assertEquals(Intent.ACTION_VIEW, install!!.action)
            assertEquals("application/vnd.android.package-archive", install!!.type)
            assertEquals("content://com.zaldalor.message.fileprovider/external_files/apk/1112message.apk", install!!.data.toString())
            assertTrue(File(main.getExternalFilesDir("apk"), "1112message.apk").length() > 0)
        } finally {
            server.versionCode = 1111
        }
    }

    @Test
    fun forcedUpdateCantBeDismissedAndNoDialogWithoutANewerVersion() {
        TestKit.login("13900000008")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // At the default version no dialog appears within 1 s, so idleUntil returns false.
        assertFalse(TestKit.idleUntil(1000) { ShadowDialog.getLatestDialog() != null })
        server.versionCode = 1112
        server.forcedUpdate = true
        try {
            Robolectric.buildActivity(MainActivity::class.java).setup()
            assertTrue(TestKit.idleUntil { ShadowDialog.getLatestDialog() is UpdateDialog })
            val update = ShadowDialog.getLatestDialog()
            // A forced update hides the cancel button and ignores back, so the dialog stays
            // showing.
            assertEquals(View.GONE, update.findViewById<View>(R.id.tv_cancel).visibility)
            update.onBackPressed()
            assertTrue(update.isShowing)
        } finally {
            server.versionCode = 1111
            server.forcedUpdate = false
        }
    }

    @Test
    fun backFromTheBackgroundAfterTheAdTimeShowsTheSplashAd() {
        // Sets ad_time to 1. A stop and start with no wait between them starts nothing, while a
        // gap of 1.1 s starts the splash ad.
        ConfigStore.saveConfig(AppConfigDto(is_ad_reward = 1, home_ad_num = 1, ad_time = 1))
        val app = RuntimeEnvironment.getApplication()
        // The host's part: the process goes to the background and comes back.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // The registry must be RESUMED first so that ON_STOP and the following ON_START are legal
        // transitions.
        process.currentState = Lifecycle.State.RESUMED
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertNull(shadowOf(app).nextStartedActivity)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        // Waits 1.1 s of wall-clock time between stop and start, which is longer than the ad_time
        // of 1.
        Thread.sleep(1100)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SplashAdActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getBooleanExtra("IS_HOT_START", false))
    }
}
