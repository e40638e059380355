/*
 * Tests standalone tool and permission screens: ScanUtilActivity relaying a scan result,
 * TranslateActivity against AppServer, and PermissionHelper, StoragePermissionHelper and the app's
 * PermissionActivity. Only the translate test starts AppServer. Permission flows are driven by
 * reading the last request a page made and calling its onRequestPermissionsResult directly, and
 * answer also grants the permissions on the application when accepting. Rationale flags on the
 * package manager are switched on to move the helpers from sending the user to settings back to
 * asking again.
 */
package com.zaldalor.message.my

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.garrotix.mylibrary.activity.ScanActivity
import com.garrotix.mylibrary.activity.ScanUtilActivity
import com.garrotix.mylibrary.activity.TranslateActivity
import com.google.zxing.client.android.Intents
import com.zaldalor.message.R
import com.zaldalor.message.TestKit.idleUntil
import com.zaldalor.message.ui.activity.my.PermissionHelper
import com.zaldalor.message.utils.general.StoragePermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AppServer
import com.zaldalor.message.ui.activity.my.PermissionActivity as AppPermissionActivity
import com.zaldalor.mylibrary.permission.PermissionActivity as LibPermissionActivity

@RunWith(RobolectricTestRunner::class)
class ToolsTest {
    /**
     * The two permissions the storage helpers are expected to request. The tests set rationale
     * flags on, and deny, exactly these two.
     */
    private val storage = arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)

    @Before
    fun fresh() = MyKit.fresh()

    private fun host() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** A button of the dialog on top, once the app's double-tap guard lets a tap through. */
    private fun dialogButton(id: Int): View {
        MyKit.later()
        return ShadowDialog.getLatestDialog().findViewById(id)
    }

    /** Lets a started permission page make its delayed request and answers it. */
    private fun answer(page: Activity, granted: Boolean) {
        MyKit.later()
        val asked = shadowOf(page).lastRequestedPermission
        // Granting on the application as well makes later permission checks see them as held,
        // which the final requests in both permission tests depend on.
        if (granted) shadowOf(page.application).grantPermissions(*asked.requestedPermissions)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result array has one entry per requested permission, all holding the same grant or
        // deny value.
        page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
    }

    @Test
    fun scanResultReachesTheCallerThroughScanUtil() {
        val caller = host()
        val results = mutableListOf<String>()
        val callback = object : ScanUtilActivity.ResultCallback {
            override fun onResult(result: String) { results += result }
            override fun cancel() { results += "cancel" }
        }
        // Runs the flow twice: once with RESULT_OK and a scan intent carrying the text, once with
        // RESULT_CANCELED and no data. The callback must record the text first and then "cancel".
        for ((code, text) in listOf(Activity.RESULT_OK to "SMS-2026", Activity.RESULT_CANCELED to null)) {
            ScanUtilActivity.start(caller, callback)
            // ScanUtilActivity is built from the intent that start() sent, and it is expected to
            // launch ScanActivity for a result right away.
            val util = Robolectric.buildActivity(ScanUtilActivity::class.java, shadowOf(caller).nextStartedActivity).setup().get()
            val scan = shadowOf(util).nextStartedActivityForResult
            assertEquals(ScanActivity::class.java.name, scan.intent.component?.className)
            // ScanActivity is only created to check that it starts. Its result is handed to
            // ScanUtilActivity through receiveResult.
            Robolectric.buildActivity(ScanActivity::class.java, scan.intent).setup()
            shadowOf(util).receiveResult(scan.intent, code, text?.let { Intent(Intents.Scan.ACTION).putExtra(Intents.Scan.RESULT, it) })
            // The relay screen finishes on both the OK and the cancelled result.
            assertTrue(util.isFinishing)
        }
        assertEquals(listOf("SMS-2026", "cancel"), results)
    }

    private fun pickLanguages(page: TranslateActivity, index: Int) {
        (page.binding.tvFromLanguage.parent as View).performClick()
        // The language chooser is an AlertDialog list. Calling performItemClick with the built
        // item view selects an entry as a tap would.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(index, null, list), index, index.toLong())
    }

    @Test
    fun translateUsesTheChosenLanguagesAndRefusesEmptyText() {
        AppServer.start()
        val page = Robolectric.buildActivity(TranslateActivity::class.java).setup().get()
        val row = page.binding.etContent.parent as ViewGroup
        // The translate button is the view right after the input in its row, found by position.
        val button = row.getChildAt(row.indexOfChild(page.binding.etContent) + 1)
        button.performClick()
        assertEquals("请输入要翻译的内容", ShadowToast.getTextOfLatestToast())

        // Picking index 3 is expected to give 英语 (English) to 中文 (Chinese), and the server turns
        // "hello world" into 你好世界.
        pickLanguages(page, 3)
        assertEquals("英语", page.binding.tvFromLanguage.text.toString())
        assertEquals("中文", page.binding.tvToLanguage.text.toString())
        page.binding.etContent.setText("hello world")
        button.performClick()
        assertTrue(idleUntil { page.binding.tvResult.text.toString() == "你好世界" })

        // Choosing index 1 makes the next translation end in the INVALID_TO_PARAM toast.
        pickLanguages(page, 1)
        button.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "INVALID_TO_PARAM" })
    }

    @Test
    fun permissionHelperExplainsAsksAgainAndSendsToSettingsWhenRefusedForGood() {
        val activity = host()
        val calls = mutableListOf<String>()
        val listener = object : PermissionHelper.PermissionResultListener {
            override fun ok() { calls += "ok" }
            override fun cancel() { calls += "cancel" }
        }
        PermissionHelper.requestStoragePermission(activity, listener)
        // First round: the explaining dialog's left button reports cancel, and no permission page
        // is started.
        dialogButton(R.id.iv_left).performClick()
        assertEquals(listOf("cancel"), calls)

        // Second round: the right button starts the library's PermissionActivity. A denial
        // finishes that page and reports cancel again.
        PermissionHelper.requestStoragePermission(activity, listener)
        dialogButton(R.id.iv_right).performClick()
        val denied = Robolectric.buildActivity(LibPermissionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        answer(denied, false)
        assertTrue(denied.isFinishing)
        assertEquals(listOf("cancel", "cancel"), calls)

        // Third round: after that denial, with no rationale flag set, the right button opens this
        // app's details page in system settings instead of asking.
        PermissionHelper.requestStoragePermission(activity, listener)
        dialogButton(R.id.iv_right).performClick()
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:" + activity.packageName), settings.data)

        // With the rationale flags set, the helper asks again through the library page, and
        // granting reports ok.
        storage.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        PermissionHelper.requestStoragePermission(activity, listener)
        dialogButton(R.id.iv_right).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(LibPermissionActivity::class.java.name, started.component?.className)
        answer(Robolectric.buildActivity(LibPermissionActivity::class.java, started).setup().get(), true)
        assertEquals(listOf("cancel", "cancel", "ok"), calls)
        // Once the permissions are held, a further request reports ok with no dialog or page in
        // between.
        PermissionHelper.requestStoragePermission(activity, listener)
        assertEquals(listOf("cancel", "cancel", "ok", "ok"), calls)
    }

    @Test
    fun storageHelperAndTheAppPermissionPageCallBackWhatTheirCallersImplement() {
        val activity = host()
        val calls = mutableListOf<String>()
        val storageListener = object : StoragePermissionHelper.PermissionGrantedListener {
            override fun ok() { calls += "storage" }
        }
        // The storage helper requests on the calling activity itself rather than on a separate
        // page, so answer is given the host.
        StoragePermissionHelper.requestStoragePermission(activity, storageListener)
        dialogButton(R.id.iv_right).performClick()
        answer(activity, false)
        // As with PermissionHelper, a denial without rationale flags sends the next request to
        // settings.
        StoragePermissionHelper.requestStoragePermission(activity, storageListener)
        dialogButton(R.id.iv_right).performClick()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        storage.forEach { shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        StoragePermissionHelper.requestStoragePermission(activity, storageListener)
        dialogButton(R.id.iv_right).performClick()
        // Only the granted round calls ok. The denial and settings rounds add nothing, which
        // leaves a single "storage" entry.
        answer(activity, true)
        assertEquals(listOf("storage"), calls)

        // Denies the permissions again so that the app's PermissionActivity has to request them.
        shadowOf(activity.application).denyPermissions(*storage)
        AppPermissionActivity.start(activity, storage.toList(), object : PermissionHelper.PermissionResultListener {
            override fun ok() { calls += "ok" }
            override fun cancel() { calls += "cancel" }
        })
        val page = Robolectric.buildActivity(AppPermissionActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        answer(page, true)
        // After the grant, the page finishes and calls ok on the listener passed to start.
        assertTrue(page.isFinishing)
        assertEquals(listOf("storage", "ok"), calls)
    }
}
