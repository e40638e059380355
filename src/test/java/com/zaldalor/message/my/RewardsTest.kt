/*
 * Drives the reward screens against a local AppServer, which is started for each test instance:
 * the red-packet page, its withdraw flow, and the new-user sign dialog that MainActivity shows or
 * skips depending on the stored app config. Each test signs in through TestKit first, and
 * MyKit.fresh runs before every test. The withdraw step runs twice from the same started intent,
 * so the second attempt meets the balance that the first one already spent.
 */
package com.zaldalor.message.my

import com.zaldalor.message.TestKit
import android.view.ViewGroup
import android.widget.TextView
import com.zaldalor.message.R
import com.zaldalor.message.TestKit.idleUntil
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.activity.main.WebActivity
import com.zaldalor.message.ui.activity.tool.ReadPackActivity
import com.zaldalor.message.ui.activity.tool.WithdrawActivity
import com.zaldalor.message.ui.dto.app.AppConfigDto
import com.zaldalor.message.utils.general.ConfigStore
import app.sign.SignNewUserDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import utils.GsonUtils

@RunWith(RobolectricTestRunner::class)
class RewardsTest {
    private val server = AppServer.start()

    @Before
    fun fresh() = MyKit.fresh()

    @Test
    fun redPacketPageShowsTheRewardsAndWithdrawsToAlipay() {
        TestKit.login()
        MyKit.call("api/redpacket/index", "")
        val page = Robolectric.buildActivity(ReadPackActivity::class.java).setup().get()
        // The page fills its DTO and message adapter after the server answers. Waiting for both
        // keeps the view checks below from reading default values.
        assertTrue(idleUntil { page.binding.redDto != null && page.binding.messageView.adapter != null })
        // The balance label is found by position, as the second child of the progress bar's
        // parent, not by id. Reordering that layout breaks this lookup.
        val texts = page.binding.progressBar.parent as ViewGroup
        assertEquals("0.30", (texts.getChildAt(1) as TextView).text.toString())
        // The seeded data is expected to show a balance of 0.30 as text and a progress of 3, with
        // seven reward items and one history entry.
        assertEquals(3, page.binding.progressBar.progress)
        assertEquals(7, page.binding.recyclerView.adapter!!.itemCount)
        assertEquals(1, page.binding.recyclerViewHistory.adapter!!.itemCount)
        assertTrue(page.binding.messageView.adapter!!.itemCount > 0)

        // With the day's earning chances used up (当天赚钱机会已经用光), tapping earn only produces that
        // toast.
        page.binding.btnEarn.performClick()
        assertEquals("当天赚钱机会已经用光哦~", ShadowToast.getTextOfLatestToast())
        (page.binding.ivBack.parent as ViewGroup).getChildAt(2).performClick()
        // The third child of the back button's row, tapped just above, is expected to start
        // WebActivity with the server's static rules.html URL.
        val web = shadowOf(page).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component?.className)
        assertEquals(server.url + "static/rules.html", web.getStringExtra("url"))

        page.binding.tvWithdraw.performClick()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(WithdrawActivity::class.java.name, started.component?.className)
        // The withdraw screen is built from the very intent the page started, so it gets the same
        // extras the page passed, and it shows the balance as "0.30元".
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, started).setup().get()
        assertEquals("0.30元", withdraw.binding.tvBalance.text.toString())
        // An empty Alipay account is refused with a toast asking for the account.
        withdraw.binding.btnWithdraw.performClick()
        assertEquals("请输入支付宝账号", ShadowToast.getTextOfLatestToast())
        withdraw.binding.etAccount.setText("pay@example.com")
        withdraw.binding.btnWithdraw.performClick()
        // The wait is for the screen to finish, and the success toast is checked only after that.
        assertTrue(idleUntil { withdraw.isFinishing })
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast())

        // A second screen from the same intent tries again. The server now answers 余额不足
        // (insufficient balance), and this time the screen stays open.
        val again = Robolectric.buildActivity(WithdrawActivity::class.java, started).setup().get()
        again.binding.etAccount.setText("pay@example.com")
        again.binding.btnWithdraw.performClick()
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "余额不足" })
        assertFalse(again.isFinishing)
    }

    @Test
    fun newUserSignDialogShowsOnceWhereTheConfigSaysTwo() {
        TestKit.login()
        // With is_ad_reward set to 1, a fresh MainActivity must not show SignNewUserDialog. The
        // value 2 in the next step is the one that shows it.
        ConfigStore.saveConfig(GsonUtils.fromJson("{\"is_ad_reward\":1}", AppConfigDto::class.java))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(ShadowDialog.getLatestDialog() is SignNewUserDialog)

        ConfigStore.saveConfig(GsonUtils.fromJson("{\"is_ad_reward\":2}", AppConfigDto::class.java))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is SignNewUserDialog && dialog.isShowing)
        // Tapping the dialog's second image is expected to open ReadPackActivity from the main
        // screen.
        TestKit.tap(dialog.findViewById(R.id.second_image_view))
        assertEquals(ReadPackActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)

        // Clearing the recorded dialogs leaves only what a third MainActivity shows. The dialog
        // must not come back although the config still says 2, so it shows once.
        ShadowDialog.reset()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertFalse(ShadowDialog.getLatestDialog() is SignNewUserDialog)
    }
}
