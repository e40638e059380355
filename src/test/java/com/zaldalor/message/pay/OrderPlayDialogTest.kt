/*
 * Tests buying a VIP package through OrderPlayDialog, opened from VipFragment on MainActivity,
 * against AppServer. openDialog signs in with a pay-type pair, opens the rights tab, taps the
 * 500-message package and returns the fragment's purchaseHelper. payAndWaitForOrder taps pay and
 * returns the single new server order. The tests then follow the pay types that come out of each
 * config and channel (8, 3 and 2) and check how each answer reaches PayRefreshData.
 */
package com.zaldalor.message.pay

import android.content.ContextWrapper
import android.os.Bundle
import android.widget.TextView
import app.ui.dialog2.OrderPlayDialog
import com.zaldalor.message.R
import com.zaldalor.message.TestKit
import com.zaldalor.message.livedata.PayRefreshData
import com.zaldalor.message.TestKit.find
import com.zaldalor.message.pay.PayKit.tap
import com.zaldalor.message.pay.PayKit.texts
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.activity.my.MyRechargeListActivity
import com.zaldalor.message.ui.fragment.home.VipFragment
import com.zaldalor.message.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import payresult.AlipayResultActivity
import standin.AppServer
import user.UserManager
import java.util.concurrent.TimeUnit

/** Buying a VIP package from the recharge tab: OrderPlayDialog, the channels and the payment's answer, on a phone-sized screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class OrderPlayDialogTest {
    private val server = AppServer.start()
    /**
     * Set by openDialog or by the test itself. Any test that reads main must build it first.
     */
    private lateinit var main: ActivityController<MainActivity>

    /** Signs in, opens the recharge tab and taps the first VIP package. */
    private fun openDialog(payTypes: Pair<Int, Int> = 1 to 1): OrderPlayDialog {
        PayKit.login(payTypes)
        // Clearing the pay result here means the waits only see this test's payment.
        PayRefreshData.getInstance().value = null
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        tap(main.get().binding.tvRights)
        val vip = main.get().supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        // Waits for the package list to arrive from the server before tapping the package.
        TestKit.idleUntil { find(vip.requireView(), "500条短信") != null }
        tap(vip.requireView(), "500条短信")
        // The dialog returned is the fragment's own purchaseHelper, so tests can reach its
        // bindings and its agreement dialog.
        return vip.purchaseHelper
    }

    private fun payAndWaitForOrder(dialog: OrderPlayDialog): AppServer.Order {
        // The count taken before the tap makes the wait match exactly one new order.
        val count = server.orders.size
        tap(dialog.binding.payButton)
        assertTrue(TestKit.idleUntil { server.orders.size == count + 1 })
        return server.orders.last()
    }

    @Test
    fun vipPackageBoughtThroughFuyouShowsInRecordsAndOverviewOncePaid() {
        // With the pair 2 to 1, the default channel is expected to create an order of pay type 8.
        val dialog = openDialog(2 to 1)
        assertTrue(dialog.isShowing)
        assertEquals("商品名称：500条短信", dialog.binding.goodsNameText.text.toString())
        tap(dialog.binding.agreeCheckBox)
        val order = payAndWaitForOrder(dialog)
        // The dialog closes once the order is placed. The pay result stays unsuccessful until the
        // server says the order is paid.
        assertFalse(dialog.isShowing)
        assertEquals("8", order.payType)
        assertTrue(TestKit.idleUntil { PayRefreshData.getInstance().value?.isSuccess == false })

        server.markPaid(order.no)
        // Pausing and resuming MainActivity after markPaid is what turns the reported result into
        // success.
        main.pause().resume()
        assertTrue(TestKit.idleUntil { PayRefreshData.getInstance().value?.isSuccess == true })
        // After tab 2 is selected, the stored user info is expected to show 500, and the recharge
        // records list the package.
        main.get().selectTab(2)
        assertTrue(TestKit.idleUntil { UserManager.getUserInfo().num == "500" })
        val records = Robolectric.buildActivity(MyRechargeListActivity::class.java).setup().get()
        assertTrue(TestKit.idleUntil { "500条短信" in texts(records.window.decorView) })
    }

    @Test
    fun aLoggedOutTapGoesToLoginInsteadOfTheDialog() {
        PayKit.login()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val vip = main.get().supportFragmentManager.fragments.filterIsInstance<VipFragment>().single()
        TestKit.idleUntil { find(vip.requireView(), "500条短信") != null }
        // The token is cleared after the list has loaded, so the app meets the logged-out state
        // only at tap time.
        UserManager.saveToken("")
        tap(vip.requireView(), "500条短信")
        assertTrue(TestKit.idleUntil {
            // generateSequence keeps taking started activities until none is left, so
            // LoginActivity is found even if other activities were started before it.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.any { it.component?.className?.endsWith(".LoginActivity") == true }
        })
        assertFalse(vip.purchaseHelper.isShowing)
    }

    @Test
    fun aFailedOrderRequestShowsTheServersMessageAndStartsNoPayment() {
        val dialog = openDialog(2 to 1)
        // An expired token makes the order request fail. The server's 请先登录 message is toasted, no
        // order is stored, and PayRefreshData stays null.
        UserManager.saveToken("expired")
        val count = server.orders.size
        tap(dialog.binding.agreeCheckBox)
        tap(dialog.binding.payButton)
        assertTrue(TestKit.idleUntil { ShadowToast.getTextOfLatestToast() == "请先登录" })
        assertEquals(count, server.orders.size)
        assertEquals(null, PayRefreshData.getInstance().value)
    }

    @Test
    fun unagreedPayAsksFirstAndAgreeingGoesOnToAlipay() {
        val dialog = openDialog()
        val count = server.orders.size
        // Paying without agreeing shows the agreement dialog and places no order.
        tap(dialog.binding.payButton)
        assertTrue(dialog.verifyAgreementDialog.isShowing)
        assertEquals(count, server.orders.size)
        tap(dialog.verifyAgreementDialog.binding.secondButton)
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertTrue(TestKit.idleUntil { server.orders.size == count + 1 })
        val order = server.orders.last()
        // Under the default 1 to 1 pair the order is an Alipay one, type 3, and
        // AlipayResultActivity receives order data that contains out_trade_no set to the order
        // number.
        assertEquals("3", order.payType)
        assertTrue(TestKit.idleUntil { shadowOf(main.get()).peekNextStartedActivity() != null })
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(AlipayResultActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("data")!!.contains("out_trade_no=${order.no}"))
        val alipay = Robolectric.buildActivity(AlipayResultActivity::class.java, intent).setup().get()
        // With no Alipay answer, the result screen shows 未支付 (unpaid) and the result stays
        // unsuccessful.
        assertEquals("未支付", alipay.findViewById<TextView>(R.id.tv_status).text.toString())
        assertEquals(false, PayRefreshData.getInstance().value?.isSuccess)
    }

    @Test
    fun wechatGoesDirectAndIsPaidByWechatsAnswerOrThroughFuyouByTheConfig() {
        val dialog = openDialog()
        tap(dialog.binding.agreeCheckBox)
        // Choosing WeChat gives pay type 2. With no WeChat client installed, a toast says so, but
        // the order already exists on the server.
        tap(dialog.binding.wechatLayout)
        val order = payAndWaitForOrder(dialog)
        assertEquals("2", order.payType)
        assertTrue(TestKit.idleUntil { ShadowToast.getTextOfLatestToast() == "您还未安装微信客户端" })
        server.markPaid(order.no)
        val app = RuntimeEnvironment.getApplication()
        // Sends a pay response from a context that reports the com.tencent.mm package, aimed at
        // WXPayEntryActivity. It carries ERR_OK and a prepayId of "wx" plus the order number.
        MMessageActV2.send(object : ContextWrapper(app) { override fun getPackageName() = "com.tencent.mm" }, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp?appid="
            bundle = Bundle().also {
                PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = "wx" + order.no }.toBundle(it)
                it.putString("wx_token_key", "com.tencent.mm.openapi.token")
            }
        })
        // Building the started entry activity delivers that response. Because the order was marked
        // paid first, PayRefreshData turns successful.
        Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        assertEquals(true, PayRefreshData.getInstance().value?.isSuccess)

        // Signing in again with 1 to 2 changes the config. Tapping the package again now yields a
        // type 8 order and an unsuccessful result, as on the Fuyou path.
        PayKit.login(1 to 2)
        tap(main.get().supportFragmentManager.fragments.filterIsInstance<VipFragment>().single().requireView(), "500条短信")
        assertEquals("8", payAndWaitForOrder(dialog).payType)
        assertTrue(TestKit.idleUntil { PayRefreshData.getInstance().value?.isSuccess == false })
    }
}
