/*
 * Tests the social-message screens against AppServer: the paged send list with its photos and
 * videos, and PassMessageFragment's form with its checks, media picking, upload and send. Media
 * are picked by calling the picture selector's shared result listener directly with LocalMedia
 * files written to the host's cache, so no picker screen is involved. PassMessageFragment is
 * hosted in a bare AppCompatActivity built by passMessage. Uploaded files are read back from the
 * server's list to prove what was sent.
 */
package com.zaldalor.message.my

import com.zaldalor.message.TestKit.find
import com.zaldalor.message.TestKit
import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import app.ui.dialog.HintDialog
import com.zaldalor.message.R
import com.zaldalor.message.TestKit.idleUntil
import com.zaldalor.message.databinding.AdapterSocialListBinding
import com.zaldalor.message.ui.activity.login.LoginActivity
import com.zaldalor.message.ui.activity.my.MySendListActivity
import com.zaldalor.message.ui.activity.tool.PhotoViewActivity
import com.zaldalor.message.ui.activity.tool.VideoPlayActivity
import com.zaldalor.message.ui.fragment.home.PassMessageFragment
import com.zaldalor.message.ui.fragment.send.SendSocialListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AppServer
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SocialTest {
    private val server = AppServer.start()

    @Before
    fun fresh() = MyKit.fresh()

    /**
     * Writes a file named after the media into the host's cache dir, with the name as its content,
     * and points both realPath and path at it. The send test later downloads the uploaded files
     * and expects exactly these names as their content.
     */
    private fun media(host: AppCompatActivity, name: String) = LocalMedia().apply {
        realPath = File(host.cacheDir, name).apply { writeText(name) }.path
        path = realPath
    }

    /**
     * Feeds the given media straight to the selector config's current onResultCallListener, as if
     * the user had picked them. Call it after the tap that opens the picker, so the listener
     * belongs to that tap.
     */
    private fun pick(vararg media: LocalMedia) = SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(*media))

    /**
     * Commits the fragment into the host's content view with commitNow, so the fragment's binding
     * exists as soon as this returns.
     */
    private fun passMessage(): Pair<AppCompatActivity, PassMessageFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = PassMessageFragment(host)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun sendListSecondPageListsSocialMessagesAndOpensTheirMedia() {
        TestKit.login()
        repeat(3) { MyKit.buy("3") }
        // Adds 21 messages, each with two photos and its own video v0 to v20. The list is expected
        // to show 20 rows first and the 21st only after a load-more.
        repeat(21) { MyKit.call("api/social/add", "social_app_name=QQ&social_account=10001&content=c$it&social_app=QQ" +
            "&send_time=2026-01-01 10:00&photos=[\"p1\",\"p2\"]&videos=[\"v$it\"]") }
        val activity = Robolectric.buildActivity(MySendListActivity::class.java).setup().get()
        // Tapping the second tab is expected to move the pager to item 1, the
        // SendSocialListFragment.
        activity.binding.tabLayout.getChildAt(1).performClick()
        MyKit.later()
        assertEquals(1, activity.binding.viewPager.currentItem)
        val social = activity.supportFragmentManager.fragments.filterIsInstance<SendSocialListFragment>().single()
        val list = social.binding.recycleView
        idleUntil { list.adapter!!.itemCount == 20 }
        assertEquals(20, list.adapter!!.itemCount)
        MyKit.loadMore(social.binding.smartLayout)
        idleUntil { list.adapter!!.itemCount == 21 }
        assertEquals(21, list.adapter!!.itemCount)

        MyKit.later()
        // Row 0 is expected to be the last message added, which is why its video is v20 rather
        // than v0.
        val row = (list.findViewHolderForAdapterPosition(0) as XRvBindingHolder).getBinding<AdapterSocialListBinding>()
        row.videoView.performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayActivity::class.java.name, video.component?.className)
        assertEquals("v20", video.getStringExtra("url"))
        // Tapping the second photo opens the photo viewer with the whole photo list and position
        // 1.
        row.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.image_view).performClick()
        val photos = shadowOf(activity).nextStartedActivity
        assertEquals(PhotoViewActivity::class.java.name, photos.component?.className)
        assertEquals(listOf("p1", "p2"), photos.getStringArrayListExtra("images"))
        assertEquals(1, photos.getIntExtra("position", -1))

        // The second row's status image opens alone, at its start.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        // Measuring and laying out the list at 1080 by 8000 px gives row 1 a view holder, so
        // findViewHolderForAdapterPosition(1) can find it.
        list.layout(0, 0, 1080, 8000)
        (list.findViewHolderForAdapterPosition(1) as XRvBindingHolder).getBinding<AdapterSocialListBinding>().statusImageView.performClick()
        assertEquals(0, shadowOf(activity).nextStartedActivity.getIntExtra("position", -1))
        // Rows bound again keep one divider between their photos.
        list.adapter!!.notifyDataSetChanged()
        MyKit.later()
        // After the rows are bound again, row 0's photo list must still hold exactly one item
        // decoration, not one more per bind.
        assertEquals(1, (list.findViewHolderForAdapterPosition(0) as XRvBindingHolder).getBinding<AdapterSocialListBinding>().recyclerView.itemDecorationCount)
        assertTrue(TestKit.failedRefreshEnds(social.binding.smartLayout))
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun passMessageUploadsTheMediaAndSendsTheForm() {
        TestKit.login()
        MyKit.buy("3")
        val (host, form) = passMessage()
        // Submitting an empty form stops at the first check, the missing social app (请选择社交软件).
        form.binding.submitText.performClick()
        assertEquals("请选择社交软件", ShadowToast.getTextOfLatestToast())

        (form.binding.nameText.parent as View).performClick()
        // Tapping the name row opens a list dialog, and the wait is for its 微信 entry before
        // tapping it.
        assertTrue(idleUntil { find(ShadowDialog.getLatestDialog().window!!.decorView, "微信") != null })
        find(ShadowDialog.getLatestDialog().window!!.decorView, "微信")!!.performClick()
        // The send time comes from a picker whose OK button sits in the host's window, not the
        // fragment's, and it is reached after MyKit.later.
        TestKit.tap(find(form.binding.root, "Choose a send time")!!)
        MyKit.later()
        TestKit.tap(find(host.window.decorView, "OK")!!)
        TestKit.field(form.binding.root, "Contact information")!!.setText("wx_friend")
        TestKit.field(form.binding.root, "Content")!!.setText("生日快乐")

        // Media permissions are granted before the cover tap that opens the picker.
        shadowOf(host.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        MyKit.later()
        (form.binding.coverImage.parent as View).performClick()
        // The first pick answers the cover tap with a video. The second follows a tap on the first
        // cell of the image grid and adds one photo, so the image adapter holds exactly one item.
        pick(media(host, "clip.mp4"))
        MyKit.later()
        form.binding.recyclerView.getChildAt(0).performClick()
        pick(media(host, "photo.jpg"))
        assertEquals(1, form.imageAdapter.dataList.size)

        // Submitting shows a HintDialog while the loading dialog is up. Confirming with iv_right
        // sends the message, and success closes the loading dialog and clears the app name and the
        // photos.
        form.binding.submitText.performClick()
        assertTrue(idleUntil { ShadowDialog.getLatestDialog() is HintDialog })
        assertTrue(form.loadDialog.isShowing)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_right).performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "传话成功" })
        assertFalse(form.loadDialog.isShowing)
        assertEquals("", form.binding.nameText.text.toString())
        assertEquals(0, form.imageAdapter.dataList.size)
        // The next message asks for its own time.
        (form.binding.nameText.parent as View).performClick()
        find(ShadowDialog.getLatestDialog().window!!.decorView, "微信")!!.performClick()
        TestKit.field(form.binding.root, "Contact information")!!.setText("wx_friend")
        TestKit.field(form.binding.root, "Content")!!.setText("再见")
        MyKit.later()
        // The cleared form has no send time left, so submitting stops at 请选择时间 (choose a time)
        // even though the app and both fields were filled again.
        form.binding.submitText.performClick()
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast())

        // Reads the newest message from the server's list and downloads its video and photo URLs.
        // Their contents equal the names written by media, which ties each upload to the file
        // picked for it.
        val sent = ((MyKit.call("api/social/list", "page=1") as Map<*, *>)["list"] as List<*>).first() as Map<*, *>
        assertEquals("生日快乐", sent["content"])
        assertEquals("clip.mp4", URL((sent["videos"] as List<*>).single() as String).readText())
        assertEquals("photo.jpg", URL((sent["photos"] as List<*>).single() as String).readText())
    }

    @Test
    fun passMessageLoggedOutOffersLoginAndARefusedSendClosesTheLoading() {
        // While logged out, submitting starts LoginActivity instead of checking the form.
        val (host, form) = passMessage()
        form.binding.submitText.performClick()
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(host).nextStartedActivity?.component?.className)

        TestKit.login()
        (form.binding.nameText.parent as View).performClick()
        assertTrue(idleUntil { find(ShadowDialog.getLatestDialog().window!!.decorView, "QQ") != null })
        find(ShadowDialog.getLatestDialog().window!!.decorView, "QQ")!!.performClick()
        (form.binding.typeText.parent as View).performClick()
        // The type picker is closed with its cancel button, which lives in the host's window.
        host.findViewById<View>(R.id.btnCancel).performClick()
        form.binding.contentEditText.setText("10001")
        form.binding.titleEditText.setText("你好")
        // This test buys no sends, so after confirming the server refuses with 传话次数不足. The loading
        // dialog must close, and the typed content must stay in place.
        form.binding.submitText.performClick()
        MyKit.later()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.iv_right).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "传话次数不足，请先购买" }
        assertEquals("传话次数不足，请先购买", ShadowToast.getTextOfLatestToast())
        assertFalse(form.loadDialog.isShowing)
        assertEquals("10001", form.binding.contentEditText.text.toString())
    }
}
