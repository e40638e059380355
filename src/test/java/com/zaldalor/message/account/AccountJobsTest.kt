package com.zaldalor.message.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.ErrorCodes
import app.order.pay.SmsApi
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.zaldalor.message.TestKit
import com.zaldalor.message.TestKit.idleUntil
import com.zaldalor.message.databinding.AdapterSettingBinding
import com.zaldalor.message.livedata.ErrorLiveData
import com.zaldalor.message.livedata.LoginLiveData
import com.zaldalor.message.livedata.WeChatLoginLiveData
import com.zaldalor.message.ui.activity.login.*
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.activity.main.WebActivity
import com.zaldalor.message.ui.activity.my.*
import com.zaldalor.message.ui.activity.my.consignee.MyConsigneeListActivity
import com.zaldalor.message.ui.activity.order.OrderPlayActivity
import com.zaldalor.message.ui.dialog.AgreementDialog
import com.zaldalor.message.ui.fragment.home.MyFragment
import com.zaldalor.message.wxapi.WXEntryActivity
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import standin.AppServer
import user.UserManager
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Hints the input fields show while empty; TestKit.field and fill find fields only by these exact
 * strings.
 */
private const val PHONE = "Enter your phone number"
private const val CODE = "Enter the verification code"
private const val NEW_PASSWORD = "Enter a new password"

/** The account jobs of issue 7, each from its start on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val server = AppServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Controllers of every activity opened through open, in opening order.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        // Cleared so a number set by oneTap or a test cannot make one-tap login succeed in the
        // next test.
        System.clearProperty("quicklogin.phone")
        // The error value is a singleton that outlives the test; resetting it keeps a leftover
        // error from opening a screen later.
        ErrorLiveData.getInstance().value = null
        // Controllers are torn down in reverse opening order, and runCatching lets teardown go on
        // when a controller is already destroyed, as registerThenLogIn does with its register
        // screen.
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } }
    }

    private fun phone() = "139" + (10000000..99999999).random()
    /**
     * Builds and fully sets up the activity, from a started intent when one is given, and records
     * its controller for teardown.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()
    /**
     * Pops started intents until one targets cls and opens the activity from it, so the extras the
     * app passed reach it. Intents for other screens ahead of it are dropped, and first throws
     * when the queue empties without a match.
     */
    private fun <T : Activity> next(cls: Class<T>): T =
        open(cls, generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == cls.name })
    /**
     * Consumes one started intent on each call and returns its class name, or null when nothing
     * more was started.
     */
    private fun nextScreen() = shadowOf(app).nextStartedActivity?.component?.className
    private fun tap(root: View, text: String) = TestKit.tap(TestKit.find(root, text)!!)
    private fun fill(root: View, hint: String, text: String?) = TestKit.field(root, hint)!!.setText(text)
    /**
     * A RecyclerView binds only the rows that fit, so the list is measured and laid out at 1080 by
     * 20000 pixels to bind every row before the holders' bindings are read.
     */
    private fun rows(list: RecyclerView): List<AdapterSettingBinding> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as XRvBindingHolder).getBinding() }
    }
    /**
     * Resets the toast record first so a toast from an earlier step cannot satisfy the wait; the
     * failure message shows both the expected and the last seen text.
     */
    private fun toastAfter(text: String, action: () -> Unit) {
        ShadowToast.reset()
        action()
        assertTrue("$text / ${ShadowToast.getTextOfLatestToast()}", idleUntil { ShadowToast.getTextOfLatestToast() == text })
    }
    /**
     * Clicks each clickable span in text order, checks that it started WebActivity, and collects
     * the title and url extras of that start.
     */
    private fun links(view: TextView) = (view.text as Spanned).getSpans(0, view.text.length, ClickableSpan::class.java).map {
        it.onClick(view)
        shadowOf(app).nextStartedActivity.let { i ->
            assertEquals(WebActivity::class.java.name, i.component?.className)
            i.getStringExtra("title") to i.getStringExtra("url")
        }
    }

    /**
     * Fills the latest dialog's captcha field, presses OK and waits for the given toast.
     */
    private fun enterCaptcha(text: String?, toast: String) = ShadowDialog.getLatestDialog().window!!.decorView.let { root ->
        fill(root, "Enter the characters shown", text)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS) // its button takes no second tap within 500 ms
        toastAfter(toast) { tap(root, "OK") }
    }

    /** Passes the captcha dialog [send] opens for [phone] and returns the SMS code the server sent. */
    private fun smsCode(phone: String, send: () -> Unit): String {
        // Earlier messages to this phone are counted so that only the message sent by this send is
        // read; single fails if none or more than one new message arrived.
        val before = server.outbox().count { it.mobile == phone }
        send()
        assertTrue(idleUntil { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); server.captchaOf(phone) != null })
        enterCaptcha(server.captchaOf(phone), "验证码发送成功")
        // The SMS code is the first run of six digits in the new message.
        return Regex("\\d{6}").find(server.outbox().filter { it.mobile == phone }.drop(before).single().content)!!.value
    }

    /**
     * Fills the form with a code fetched through the captcha flow, agrees to the terms, and waits
     * for the success toast; a new register screen is opened unless one is given.
     */
    private fun register(phone: String, password: String, reg: RegisterActivity = open(RegisterActivity::class.java)) {
        val root = reg.window.decorView
        fill(root, PHONE, phone)
        fill(root, CODE, smsCode(phone) { tap(root, "Get code") })
        fill(root, "Enter a password", password)
        // Tapped by binding because this layout carries no text to find it by.
        TestKit.tap(reg.binding.bottomLayout)
        toastAfter("注册成功") { tap(root, "Register") }
    }

    /**
     * Returns without waiting for the server. qqLayout is clicked before the button because
     * passwordLoginRefusals shows that the button refuses to go on until it has been tapped.
     */
    private fun login(phone: String, password: String) = open(LoginActivity::class.java).apply {
        binding.phoneInput.setText(phone)
        binding.passwordInput.setText(password)
        binding.qqLayout.performClick()
        binding.registerButton.performClick()
    }

    /** One-tap login from the "my" tab's header, as the quick-login stand-in gives [phone]. */
    private fun oneTap(main: MainActivity, phone: String): MyFragment {
        System.setProperty("quicklogin.phone", phone)
        val my = main.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        ((my.binding.root as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        // The saved user info shows the number only once login has finished and the profile has
        // been loaded.
        assertTrue(idleUntil { UserManager.getUserInfo().mobile == phone })
        return my
    }

    @Test
    fun passwordLogin() {
        val phone = phone()
        register(phone, "pw1")
        val login = login(phone, "pw1")
        // The screen finishing marks a successful login; after it come the token, the login flag
        // and the main screen it started.
        assertTrue(idleUntil { login.isFinishing })
        assertTrue(UserManager.token.isNotEmpty())
        assertEquals(true, LoginLiveData.getInstance().value)
        assertEquals(MainActivity::class.java.name, nextScreen())
    }

    @Test
    fun passwordLoginRefusals() {
        val phone = phone()
        register(phone, "pw1")
        val login = open(LoginActivity::class.java)
        toastAfter("请先同意协议") { login.binding.registerButton.performClick() }
        TestKit.tap(login.binding.qqLayout)
        toastAfter("请输入手机号码") { login.binding.registerButton.performClick() }
        login.binding.phoneInput.setText(phone)
        toastAfter("请输入密码") { login.binding.registerButton.performClick() }
        login.binding.passwordInput.setText("wrong")
        toastAfter("密码错误") { login.binding.registerButton.performClick() }
        // A fresh random number has no account, so the server refuses it.
        login.binding.phoneInput.setText(phone())
        toastAfter("用户不存在") { login.binding.registerButton.performClick() }
        // No refusal may close the screen.
        assertFalse(login.isFinishing)
    }

    @Test
    fun oneTapLogin() {
        val phone = phone()
        val my = oneTap(open(MainActivity::class.java), phone)
        assertTrue(UserManager.token.isNotEmpty())
        assertTrue(idleUntil { my.binding.nicknameView.text == phone })
    }

    @Test
    fun oneTapWithoutNumberOpensLoginScreenOnce() {
        // No quick-login number is set, so one-tap has no number to log in with.
        open(LoginActivity::class.java).apply { TestKit.tap(binding.qqIcon) }
        ShadowLooper.idleMainLooper()
        assertEquals(LoginActivity::class.java.name, nextScreen())
        assertEquals(MainActivity::class.java.name, nextScreen()) // started first, as a first start lacks it
        // No third screen was started, so the login screen opened only once.
        assertNull(nextScreen())
        assertEquals("", UserManager.token)
    }

    @Test
    fun oneTapFromFirstStartLoginScreen() {
        val phone = phone()
        System.setProperty("quicklogin.phone", phone)
        val login = open(LoginActivity::class.java)
        TestKit.tap(login.binding.qqIcon)
        // Checked straight after the tap without idling: the screen finishes at once, before any
        // login result arrives.
        assertTrue(login.isFinishing)
        val my = next(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        assertTrue(idleUntil { my.binding.nicknameView.text == phone })
        assertTrue(UserManager.token.isNotEmpty())
    }

    @Test
    fun wechatLoginFromFirstStartLoginScreen() {
        val login = open(LoginActivity::class.java)
        TestKit.tap(login.binding.qqLayout)
        toastAfter("您还未安装微信客户端") { TestKit.tap(login.binding.wechatIcon) }
        val my = next(MainActivity::class.java).supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        // WeChat's answer to the auth request, sent to the entry activity as the WeChat app sends it.
        val answer = SendAuth.Resp().apply { code = "wx" + UUID.randomUUID(); errCode = 0 }
        // Starts the app's entry activity with the answer in its extras, as the WeChat SDK
        // delivers it; next then opens that activity from the recorded intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendresp"
            bundle = Bundle().also { answer.toBundle(it); it.putString("wx_token_key", "com.tencent.mm.openapi.token") }
        })
        next(WXEntryActivity::class.java)
        // The entry activity hands the code to WeChatLoginLiveData, and the login screen reacts by
        // finishing.
        assertEquals(answer.code, WeChatLoginLiveData.getCurrent().value)
        assertTrue(login.isFinishing)
        assertTrue(idleUntil { UserManager.token.isNotEmpty() && my.binding.nicknameView.text != "注册/登录" })
    }

    @Test
    fun reopenedLoginScreenIgnoresEarlierAnswers() {
        register(phone(), "pw1")
        // Posted before the login screen opens, so it must not be taken as that screen's answer.
        WeChatLoginLiveData.getCurrent().value = "wx-earlier"
        val login = open(LoginActivity::class.java)
        // idleUntil returns false only after the 2000 ms pass with the screen still open.
        assertFalse(idleUntil(2000) { login.isFinishing })
    }

    @Test
    fun registerThenLogIn() {
        val phone = phone()
        val login = open(LoginActivity::class.java)
        tap(login.window.decorView, "Register")
        val reg = next(RegisterActivity::class.java)
        register(phone, "pw1", reg)
        assertTrue(reg.isFinishing)
        // One second of looper time lets the code button's countdown tick.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val countdown = reg.binding.loginButton.text.toString()
        assertTrue(countdown, countdown.startsWith("验证码(") && !reg.binding.loginButton.isEnabled)
        // After the register screen is destroyed, its button text must stay the same through three
        // more seconds, so the countdown no longer ticks.
        opened.first { it.get() === reg }.pause().stop().destroy()
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(countdown, reg.binding.loginButton.text.toString())
        // Registering from the login screen also finishes that screen and saves a token.
        assertTrue(idleUntil { login.isFinishing })
        assertTrue(UserManager.token.isNotEmpty())
    }

    @Test
    fun registerRefusals() {
        val taken = phone()
        register(taken, "pw1")
        val reg = open(RegisterActivity::class.java)
        val root = reg.window.decorView
        // Asking for a code with no phone is refused before any captcha is shown.
        toastAfter("请输入手机号码") { tap(root, "Get code") }
        toastAfter("請先同意協議") { tap(root, "Register") }
        TestKit.tap(reg.binding.bottomLayout)
        toastAfter("请输入手机号码") { tap(root, "Register") }
        fill(root, PHONE, taken)
        toastAfter("请输入验证码") { tap(root, "Register") }
        fill(root, CODE, "123456")
        toastAfter("请输入登陆密码") { tap(root, "Register") }
        fill(root, "Enter a password", "pw2")
        // The code 123456 was never sent to this phone, so the server refuses it.
        toastAfter("验证码错误") { tap(root, "Register") }
        tap(root, "Get code")
        assertTrue(idleUntil { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); server.captchaOf(taken) != null })
        // The captcha is right, but the send is refused because the number is already registered.
        enterCaptcha(server.captchaOf(taken), "该手机号已注册")
        val fresh = phone()
        fill(root, PHONE, fresh)
        tap(root, "Get code")
        assertTrue(idleUntil { ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); server.captchaOf(fresh) != null })
        // A wrong captcha is refused and the code button stays enabled, so no countdown has
        // started.
        enterCaptcha("????", "图形验证码错误")
        assertTrue(reg.binding.loginButton.isEnabled)
        smsCode(fresh) { tap(root, "Get code") } // after a wrong captcha a new image is shown and taken
    }

    @Test
    fun forgotThenResetPassword() {
        val phone = phone()
        register(phone, "old")
        open(LoginActivity::class.java).binding.forgotPasswordText.performClick()
        val forgot = next(ForgotPasswordActivity::class.java)
        val root = forgot.window.decorView
        // Opened from the login screen the phone field is editable; opened from settings it comes
        // filled in and locked.
        assertTrue(TestKit.field(root, PHONE)!!.isEnabled)
        fill(root, PHONE, phone)
        fill(root, CODE, smsCode(phone) { tap(root, "Get code") })
        fill(root, NEW_PASSWORD, "new1")
        toastAfter("重置成功") { tap(root, "Reset password") }
        // After the reset the old password is refused.
        toastAfter("密码错误") { login(phone, "old") }
        val login = login(phone, "new1")
        assertTrue(idleUntil { login.isFinishing })

        val settings = open(SettingActivity::class.java)
        assertTrue(idleUntil { UserManager.getUserInfo().mobile == phone })
        // Row 7 of the settings list opens the password reset screen, as the row table in
        // settingsRowsStatesAndLogout also shows.
        rows(settings.binding.recycleView)[7].root.performClick()
        val reset = next(ForgotPasswordActivity::class.java).window.decorView
        assertEquals(phone, TestKit.field(reset, PHONE)!!.text.toString())
        assertFalse(TestKit.field(reset, PHONE)!!.isEnabled)
        fill(reset, CODE, smsCode(phone) { tap(reset, "Get code") })
        fill(reset, NEW_PASSWORD, "new2")
        toastAfter("重置成功") { tap(reset, "Reset password") }
        toastAfter("密码错误") { login(phone, "new1") }
    }

    @Test
    fun bindPhoneWhenServerAsks() {
        val main = open(MainActivity::class.java)
        // A WeChat code posted while the main screen is open logs in an account that has no phone
        // yet.
        WeChatLoginLiveData.getCurrent().value = "wx" + UUID.randomUUID()
        assertTrue(idleUntil { UserManager.getUserInfo().id != null })
        // Cleared so the next wait sees only the error from the following request.
        ErrorLiveData.getInstance().value = null
        SmsApi.resetSmsRecords(main).subscribe({}, {})
        assertTrue(idleUntil { ErrorLiveData.getInstance().value == ErrorCodes.needBindPhone() })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val bind = next(BindPhoneActivity::class.java).window.decorView
        val phone = phone()
        fill(bind, PHONE, phone)
        fill(bind, CODE, smsCode(phone) { tap(bind, "Get code") })
        fill(bind, "Enter a password", "pw1")
        toastAfter("绑定成功") { tap(bind, "Bind phone") }
        // Logging in with the bound phone and the password set while binding shows the binding
        // worked.
        val login = login(phone, "pw1")
        assertTrue(idleUntil { login.isFinishing })
    }

    @Test
    fun realNameWhenServerAsks() {
        val main = open(MainActivity::class.java)
        oneTap(main, phone())
        ErrorLiveData.getInstance().value = null
        // The account from oneTap has no real-name check, so submitting an SMS draws the real-name
        // error, which opens the form.
        SmsApi.submitScheduledSms(main, "hi", "[{\"mobile\":\"13800000000\"}]", "").subscribe({}, {})
        assertTrue(idleUntil { ErrorLiveData.getInstance().value == ErrorCodes.needRealName() })
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val form = next(RealNameActivity::class.java)
        val root = form.window.decorView
        toastAfter("请输入名字") { tap(root, "Submit") }
        fill(root, "Real name", "张三")
        toastAfter("请输入身份证号码") { tap(root, "Submit") }
        fill(root, "ID card number", "12345")
        // A five-digit number fails the format check before anything is sent.
        toastAfter("身份证号码格式错误") { tap(root, "Submit") }
        fill(root, "ID card number", "11010119900307123X")
        toastAfter("认证成功") { tap(root, "Submit") }
        assertTrue(form.isFinishing)
        // Settings is opened again before the wait for the saved user info to show the check.
        open(SettingActivity::class.java)
        assertTrue(idleUntil { UserManager.getUserInfo().isHasCardId })
    }

    @Test
    fun settingsRowsStatesAndLogout() {
        val main = open(MainActivity::class.java)
        val phone = phone()
        val my = oneTap(main, phone)
        my.binding.setText.performClick()
        val settings = next(SettingActivity::class.java)
        // Expected rows in display order, each with the screen it opens; null marks a row that
        // starts no screen.
        val rows = listOf(
            "签名管理" to MySignListActivity::class.java, "短信模板" to MySMSListActivity::class.java,
            "发送记录" to MySendListActivity::class.java, "充值记录" to MyRechargeListActivity::class.java,
            "代收记录" to MyConsigneeListActivity::class.java,
            "意见反馈" to FeedbackActivity::class.java, "联系客服" to ActivityNewKeFu::class.java,
            "修改密码" to ForgotPasswordActivity::class.java, "实名认证" to RealNameActivity::class.java,
            "绑定手机" to null, "清除缓存" to null
        )
        // Both the tab and settings show the same list; each list's rows are checked by name, then
        // clicked one by one and matched with the screen each started, after any earlier started
        // intents are cleared.
        for (list in listOf(my.binding.recycleView, settings.binding.recycleView)) {
            val shown = rows(list)
            assertEquals(rows.map { it.first }, shown.map { it.subtitleView.text.toString() })
            shadowOf(app).clearNextStartedActivities()
            for ((row, screen) in shown.zip(rows)) {
                row.root.performClick()
                assertEquals(row.subtitleView.text.toString(), screen.second?.name, nextScreen())
            }
        }
        // Rows 8 and 9 show the real-name state and the bound phone.
        assertEquals(listOf("未认证", phone), rows(settings.binding.recycleView).slice(8..9).map { it.titleView.text.toString() })
        // A file put in the cache directory must be gone after the clear-cache row is clicked.
        val cached = File(app.cacheDir, "page.tmp").apply { writeText("x") }
        toastAfter("清除成功") { rows(settings.binding.recycleView)[10].root.performClick() }
        assertFalse(cached.exists())

        tap(settings.window.decorView, "Log out")
        assertEquals("", UserManager.token)
        assertEquals(LoginActivity::class.java.name, nextScreen())
        // Logout clears the token, starts the login screen and finishes both open screens.
        assertTrue(settings.isFinishing && main.isFinishing)
        // The next user sees only their own state.
        val next = open(MainActivity::class.java)
        val nextMy = next.supportFragmentManager.fragments.filterIsInstance<MyFragment>().single()
        // A new main screen after logout shows the logged-out defaults, not the previous user's
        // phone.
        assertEquals(listOf("未认证", "未绑定"), rows(nextMy.binding.recycleView).slice(8..9).map { it.titleView.text.toString() })
        val phone2 = phone()
        oneTap(next, phone2)
        // The rows are laid out again on each pass, so the check sees the rebound list after the
        // second user logs in.
        assertTrue(idleUntil { rows(nextMy.binding.recycleView)[9].titleView.text.toString() == phone2 })
    }

    @Test
    fun agreementLinksOpenWebPages() {
        val login = open(LoginActivity::class.java)
        val dialog = AgreementDialog(login).apply { show() }
        // The login screen's terms text and the agreement dialog must link the same two pages in
        // the same order.
        val titled = listOf(links(login.binding.tvXy), links(dialog.binding.contentText))
        titled.forEach { assertEquals(listOf("用户协议", "隐私政策"), it.map { p -> p.first }) }
        assertEquals(titled[0], titled[1])
        // Opens the order screen for package 1 so its single terms link can be checked too.
        OrderPlayActivity.start(login, "1", "25.00", "SMS")
        val pay = links(next(OrderPlayActivity::class.java).binding.tvXy).single()
        assertEquals("会员协议", pay.first)
        (titled.flatten() + pay).forEach { assertTrue(it.second, it.second.startsWith("https://")) }
    }
}
