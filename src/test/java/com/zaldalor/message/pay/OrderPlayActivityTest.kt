/*
 * Covers consignee payments: the ConsigneeDialog reached from the consignee list or offered by
 * MainActivity, and the OrderPlayActivity that places the order with AppServer and confirms it.
 * payOnOrderScreen is the shared path. It picks an optional channel, gets past the agreement
 * through its dialog or its checkbox, and waits for exactly one new order and an unsuccessful
 * PayRefreshData. It then marks the order paid on the server and resumes the screen, expecting it
 * to finish and post the intent's type on PaySureRefreshData. Both LiveData singletons are cleared
 * before each test, so values left by earlier tests cannot satisfy these waits.
 */
package com.zaldalor.message.pay

import android.content.Intent
import app.agreement.VerifyAgreementDialog
import app.ui.dialog2.ConsigneeDialog
import com.zaldalor.message.TestKit
import com.zaldalor.message.livedata.PayRefreshData
import com.zaldalor.message.livedata.PaySureRefreshData
import com.zaldalor.message.TestKit.find
import com.zaldalor.message.pay.PayKit.tap
import com.zaldalor.message.pay.PayKit.texts
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.activity.my.consignee.MyConsigneeListActivity
import com.zaldalor.message.ui.activity.order.OrderPlayActivity
import com.zaldalor.message.ui.fragment.home.MyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import standin.AppServer
import java.util.concurrent.TimeUnit

/** Consignees: the price and unlock buttons of ConsigneeDialog, and OrderPlayActivity paying for them. */
@RunWith(RobolectricTestRunner::class)
class OrderPlayActivityTest {
    private val server = AppServer.start()

    @Before
    fun reset() {
        PayRefreshData.getInstance().value = null
        PaySureRefreshData.getInstance().value = null
    }

    /** Pays on the order screen the intent opens, then marks the order paid; the screen closes as the result comes back. */
    private fun payOnOrderScreen(intent: Intent, agreeFirst: Boolean, channel: String? = null): AppServer.Order {
        val screen = Robolectric.buildActivity(OrderPlayActivity::class.java, intent).setup()
        val root = screen.get().window.decorView
        channel?.let { tap(root, it) }
        // The order count is taken before paying, so the wait below matches exactly one new order.
        val count = server.orders.size
        if (agreeFirst) {
            // With the agreement unchecked, Pay now only raises VerifyAgreementDialog and places
            // no order.
            tap(root, "Pay now")
            assertEquals(count, server.orders.size)
            tap((ShadowDialog.getLatestDialog() as VerifyAgreementDialog).binding.secondButton)
            // Advances the main looper 300 ms after agreeing, because the order is only expected
            // after that.
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        } else {
            tap(screen.get().binding.layoutAgree)
            tap(root, "Pay now")
        }
        assertTrue(TestKit.idleUntil { server.orders.size == count + 1 })
        // Until the server marks the order paid, the app reports an unsuccessful result and the
        // screen stays open.
        assertTrue(TestKit.idleUntil { PayRefreshData.getInstance().value?.isSuccess == false })
        assertFalse(screen.get().isFinishing)
        val order = server.orders.last()
        server.markPaid(order.no)
        // Pausing and resuming after markPaid is what the test relies on for the screen to see the
        // paid order and finish.
        screen.pause().resume()
        assertTrue(TestKit.idleUntil { screen.get().isFinishing })
        assertEquals(intent.getStringExtra("type"), PaySureRefreshData.getInstance().value)
        return order
    }

    @Test
    fun consigneePriceButtonOpensTheServiceThroughTheOrderScreen() {
        val mobile = PayKit.login(2 to 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val main = activity.window.decorView
        tap(main, "Me")
        val my = activity.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        assertTrue(TestKit.idleUntil { my.binding.nicknameView.text.toString() == mobile })
        tap(main, "代收记录")
        val list = Robolectric.buildActivity(MyConsigneeListActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val root = list.window.decorView
        // Before any reply exists, the list shows its visible empty message.
        assertTrue(TestKit.idleUntil { "No consignees yet" in texts(root) && find(root, "No consignees yet")!!.isShown })
        // A reply from another number arrives. After a refresh it shows as locked (待解锁), with its
        // text hidden.
        server.reply(mobile, "13911112222", "收到，谢谢")
        list.binding.refreshLayout.startRefresh()
        assertTrue(TestKit.idleUntil { "待解锁" in texts(root) && "收到，谢谢" !in texts(root) })

        tap(root, "Add consignee")
        val dialog = ShadowDialog.getLatestDialog() as ConsigneeDialog
        assertTrue(TestKit.idleUntil { find(dialog.binding.root, "开启代收30天 9.90元") != null })
        // The dialog is expected to be wider than half the main window.
        assertTrue(dialog.window!!.decorView.width > main.width / 2)
        tap(dialog.binding.root, "开启代收30天 9.90元")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The price button starts the order screen for Open_Consignee with item o1. The order is
        // paid through the agreement dialog and is expected with pay type 8.
        assertEquals("Open_Consignee" to "o1", intent.getStringExtra("type") to intent.getStringExtra("id"))
        val order = payOnOrderScreen(intent, agreeFirst = true)
        assertEquals("o1" to "8", order.itemId to order.payType)
        // Once the order is paid, the reply shows as unlocked with its text.
        assertTrue(TestKit.idleUntil { "已解锁" in texts(root) && "收到，谢谢" in texts(root) })
    }

    @Test
    fun mainScreenOffersALockedReplyAndUnlockingOpensItAlone() {
        val mobile = PayKit.login(1 to 2)
        // Two replies are seeded before MainActivity opens, and the main screen offers a
        // ConsigneeDialog by itself, priced 1.00.
        server.reply(mobile, "13911113333", "明天到")
        server.reply(mobile, "13911114444", "好的")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(TestKit.idleUntil { ShadowDialog.getShownDialogs().any { it is ConsigneeDialog && it.isShowing } })
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<ConsigneeDialog>().last()
        assertTrue("1.00" in texts(dialog.binding.root))
        // The action button closes the dialog and opens the order screen for Unlock_Consignee at
        // 1.00, paid here through WeChat Pay with the checkbox.
        tap(dialog.binding.actionButton)
        assertFalse(dialog.isShowing)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("Unlock_Consignee" to "1.00", intent.getStringExtra("type") to intent.getStringExtra("price"))
        assertEquals("8", payOnOrderScreen(intent, agreeFirst = false, channel = "WeChat Pay").payType)

        // Only one reply is unlocked: 好的 appears, 明天到 stays hidden, and the list shows one
        // unlocked row before one locked row.
        val root = Robolectric.buildActivity(MyConsigneeListActivity::class.java).setup().get().window.decorView
        assertTrue(TestKit.idleUntil { "好的" in texts(root) })
        assertEquals(listOf("已解锁", "待解锁"), texts(root).filter { it == "已解锁" || it == "待解锁" })
        assertFalse("明天到" in texts(root))
    }
}
