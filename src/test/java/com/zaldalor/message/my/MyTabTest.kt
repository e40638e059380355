package com.zaldalor.message.my

import com.zaldalor.message.TestKit
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.TextView
import com.zaldalor.message.R
import com.zaldalor.message.TestKit.idleUntil
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.livedata.LoginLiveData
import com.zaldalor.message.ui.activity.login.LoginActivity
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.activity.my.ActivityNewKeFu
import com.zaldalor.message.ui.activity.my.FeedbackActivity
import com.zaldalor.message.ui.activity.my.FeedbackListActivity
import com.zaldalor.message.ui.dto.user.UserInfoDto
import com.zaldalor.message.ui.fragment.home.MyFragment
import com.zaldalor.mylibrary.permission.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import user.UserManager
import utils.GsonUtils
import java.net.URLDecoder

@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    private val server = AppServer.start()

    /**
     * Runs before every test, so each starts with preferences as on a new install.
     */
    @Before
    fun fresh() = MyKit.fresh()

    @Test
    fun myTabShowsTheAccountOnEveryResumeAndOffersLoginLoggedOut() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().first()
        // The tab is found by its label and tapped like a user tap.
        TestKit.tap(TestKit.find(main.window.decorView, "Me")!!)
        idleUntil { my.binding.nicknameView.text.toString() == "注册/登录" }
        assertEquals("注册/登录", my.binding.nicknameView.text.toString())
        // Drains every intent started during setup so the next check sees only the start caused by
        // the header click.
        while (shadowOf(main).nextStartedActivity != null) continue
        (my.binding.avatarView.parent.parent as ViewGroup).performClick()
        // Waits until the header click has started a screen.
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)

        val mobile = TestKit.login()
        // TestKit.login saves a token outside the UI, so the login flag is set by hand, as the
        // login screen sets it, to make the tab reload.
        LoginLiveData.getInstance().value = true
        assertTrue(idleUntil { my.binding.nicknameView.text.toString() == mobile && my.binding.fansCountView.text.toString() == "0" })
        MyKit.buy("1")
        controller.pause().resume()
        assertTrue(idleUntil { my.binding.fansCountView.text.toString() == "500" })

        (my.binding.avatarView.parent as ViewGroup).getChildAt(2).performClick()
        // The third child in the avatar's row switches the home pager to page 1.
        assertEquals("FragmentType_Vip", HomeChangeLiveData.getInstance().value)
        assertTrue(idleUntil { main.binding.viewPager.currentItem == 1 })
    }

    @Test
    fun feedbackIsSentAndListedPageByPage() {
        TestKit.login()
        val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        // The submit button is reached by position inside the editor's parent.
        val submit = (activity.binding.editText.parent as ViewGroup).getChildAt(3)
        submit.performClick()
        assertEquals("请选择问题类型", ShadowToast.getTextOfLatestToast())
        activity.binding.typeText.performClick()
        // Confirming the type dialog right away picks the type the assertion below expects.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.confirm_button).performClick()
        assertEquals("功能建议", activity.binding.typeText.text.toString())
        submit.performClick()
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())
        activity.binding.editText.setText("发送失败")
        submit.performClick()
        assertTrue(idleUntil { activity.isFinishing })
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast())

        // Twenty more entries are posted directly, so with the one sent by the form there are 21,
        // and the first page shows 20.
        repeat(20) { MyKit.call("api/feedback/add", "type=程序问题&content=第${it}条") }
        (activity.binding.titleBar.getChildAt(2)).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FeedbackListActivity::class.java.name, started.component?.className)
        val list = Robolectric.buildActivity(FeedbackListActivity::class.java, started).setup().get()
        idleUntil { list.adapter.itemCount == 20 }
        assertEquals(20, list.adapter.itemCount)
        MyKit.loadMore(list.binding.smartLayout)
        idleUntil { list.adapter.itemCount == 21 }
        assertEquals(21, list.adapter.itemCount)
        // The last item loaded is the entry sent first through the form.
        assertEquals("发送失败", list.adapter.dataList.last().content)
        assertTrue(TestKit.failedRefreshEnds(list.binding.smartLayout))
    }

    @Test
    fun customerServiceLoadsTheChatPageAndAnswersItsFileAndMicrophoneRequests() {
        val mobile = TestKit.login()
        // The chat url carries the saved user's mobile, so user info is saved before the screen
        // opens.
        UserManager.saveUserInfo(GsonUtils.fromJson("{\"mobile\":\"$mobile\"}", UserInfoDto::class.java))
        val controller = Robolectric.buildActivity(ActivityNewKeFu::class.java).setup()
        val activity = controller.get()
        val web = activity.findViewById<WebView>(R.id.web_view)
        val url = shadowOf(web).lastLoadedUrl
        assertTrue(url, url.startsWith(server.url + "chat.html?channelId="))
        assertTrue(URLDecoder.decode(url.substringAfter("customer="), "UTF-8").contains("\"用户名\":\"$mobile\""))

        val chrome = shadowOf(web).webChromeClient
        // Starts as an empty array so the final check proves the callback was called with the
        // picked file.
        var files: Array<Uri>? = arrayOf()
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle() = null
            override fun getFilenameHint() = null
            override fun createIntent() = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        }
        // The activity answers with a dialog whose iv_right view leads to the permission screen.
        chrome.onShowFileChooser(web, ValueCallback { files = it }, params)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.iv_right).performClick()
        val ask = shadowOf(activity).nextStartedActivity
        assertEquals(PermissionActivity::class.java.name, ask.component?.className)
        // Pause and resume, as when leaving for the permission screen and coming back.
        controller.pause().resume()
        // Granted before the permission screen is set up, so it finishes right away and the
        // activity goes on to open the picker.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val asker = Robolectric.buildActivity(PermissionActivity::class.java, ask).setup().get()
        MyKit.later()
        assertTrue(asker.isFinishing)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        val picked = Uri.parse("content://media/external/images/1")
        // Sending the picker's result back must pass the picked uri to the chooser callback.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertEquals(listOf(picked), files?.toList())

        var granted: Array<String>? = null
        val mic = object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(server.url)
            override fun getResources() = arrayOf(RESOURCE_AUDIO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() {}
        }
        chrome.onPermissionRequest(mic)
        assertNull(granted)
        assertEquals(88888, shadowOf(activity).lastRequestedPermission.requestCode)
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Only the result for that request code, once granted, grants the page the audio resource.
        activity.onRequestPermissionsResult(88888, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted?.toList())

        var denied = false
        chrome.onPermissionRequest(object : PermissionRequest() {
            override fun getOrigin() = Uri.parse("http://elsewhere.example/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources }
            override fun deny() { denied = true }
        })
        // A request from another origin is denied, and the earlier grant is left as it was.
        assertTrue(denied)
        assertEquals(listOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE), granted?.toList())
    }
}
