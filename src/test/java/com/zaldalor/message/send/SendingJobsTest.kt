/*
 * Runs the app's sending flows end to end under Robolectric on a 360x640 dp screen, against an
 * AppServer started for each test instance. Small helpers sit between the tests and the views.
 * pass advances the main looper clock so click guards and delayed work finish, and until polls in
 * 20 ms steps. tap finds a view by its text and climbs to the nearest clickable parent, and
 * started builds whichever activity the last action launched. account signs a user in and, when
 * verified, buys a package through the app's own request classes; phoneBook installs a contacts
 * provider and takes away the contacts permissions. Results are read from views, toasts, dialogs,
 * LiveData hand-offs and server.outbox.
 */
package com.zaldalor.message.send

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.order.pay.OrderPayRequests
import app.order.pay.SmsApi
import app.ui.dialog.AddUserDialog
import app.ui.dialog.HintDialog
import com.contrarywind.view.WheelView
import com.z.fileselectorlib.FileSelector
import com.z.fileselectorlib.FileSelectorActivity
import com.z.fileselectorlib.Objects.FileInfo
import com.zaldalor.message.R
import com.zaldalor.message.TestKit
import com.zaldalor.message.livedata.ErrorLiveData
import com.zaldalor.message.livedata.SMSLiveData
import com.zaldalor.message.livedata.SignLiveData
import com.zaldalor.message.livedata.UserListLiveData
import com.zaldalor.message.ui.dto.home.SMSDto
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.activity.message.InputUserActivity
import com.zaldalor.message.ui.activity.message.SelectUserActivity
import com.zaldalor.message.ui.activity.my.AddSMSActivity
import com.zaldalor.message.ui.activity.my.AddSignActivity
import com.zaldalor.message.ui.activity.my.MySMSDetailActivity
import com.zaldalor.message.ui.activity.my.MySMSListActivity
import com.zaldalor.message.ui.activity.my.MySendListActivity
import com.zaldalor.message.ui.activity.my.MySignListActivity
import com.zaldalor.message.ui.dto.contact.ContactDto
import com.zaldalor.message.ui.dto.user.SelectUserDto
import com.zaldalor.message.ui.fragment.home.ContactsFragment
import com.zaldalor.message.ui.fragment.home.SelectionFragment
import com.zaldalor.message.ui.fragment.home.SendFragment
import com.zaldalor.message.ui.fragment.send.SendMessageListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AppServer
import utils.GsonUtils
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

/** The sending jobs of the app, each from its start, on the server stand-in, on a phone-sized screen (as StartApp's). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SendingJobsTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh server and order list.
     */
    private val server = AppServer.start()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built only on first use, for tests that call SmsApi or OrderPayRequests directly and need an
     * activity to pass as owner.
     */
    private val owner by lazy { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }

    /** The phone's contacts store, as the contacts app fills it. */
    class PhoneBook : ContentProvider() {
        /**
         * Each insert appends a row; nothing is keyed, so inserting the same contact twice lists
         * it twice.
         */
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        /**
         * Throws on null values; returns the given uri unchanged.
         */
        override fun insert(uri: Uri, values: ContentValues?) = uri.also { rows += values!! }
        override fun query(uri: Uri, columns: Array<String>?, where: String?, args: Array<String>?, order: String?) =
            MatrixCursor(columns).apply { rows.forEach { row -> addRow(columns!!.map { row.get(it) }) } }
        override fun getType(uri: Uri): String? = null
        /**
         * Updates and deletes change nothing and report zero rows.
         */
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<String>?) = 0
        override fun delete(uri: Uri, where: String?, args: Array<String>?) = 0
    }

    @Before
    fun clearHandOffs() {
        // These LiveData singletons outlive a test, so each test starts with no template,
        // recipient list or error pending.
        SMSLiveData.getInstance().value = null
        UserListLiveData.getInstance().value = null
        ErrorLiveData.getInstance().value = null
    }

    /**
     * Advances the looper clock by ms and runs what falls due; 600 ms is the wait that tap uses to
     * clear the click guard.
     */
    private fun pass(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Each poll moves the clock 20 ms before checking, so timed work progresses; the test fails if
     * idleUntil gives up.
     */
    private fun until(done: () -> Boolean) = assertTrue(TestKit.idleUntil { pass(20); done() })
    private fun toast() = ShadowToast.getTextOfLatestToast()
    /**
     * Asks the server what had been delivered as of time at (default now) and keeps the contents
     * sent to one mobile; a later at shows scheduled messages that have fallen due.
     */
    private fun sentTo(mobile: String, at: Long = System.currentTimeMillis()) = server.outbox(at).filter { it.mobile == mobile }.map { it.content }

    /**
     * Depth-first from this view itself, returning the first TextView whose whole text equals
     * text.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps [text] inside this view (or the view itself), on its nearest clickable parent, a while after the last tap: found once that while is over, as then shown. */
    private fun View.tap(text: String? = null) {
        // Waits first, so the previous tap's guard has expired and any redraw it caused has
        // happened before the lookup.
        pass()
        var v = if (text == null) this else find(text)!!
        // Climbs to the first ancestor with a click listener, since labels are often inside the
        // clickable row or button.
        while (!v.hasOnClickListeners()) v = v.parent as View
        TestKit.tap(v)
    }
    /**
     * Finds the EditText by its hint through TestKit.field; the short pass lets earlier UI work
     * settle first.
     */
    private fun View.fill(hint: String, text: String) = pass(20).also { TestKit.field(this, hint)!!.setText(text) }

    private fun Activity.tap(text: String) = window.decorView.tap(text)
    /**
     * The cast fails the test if the newest dialog is not a HintDialog.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as HintDialog).binding.confirmButton.tap()
    private inline fun <reified A : Activity> started(): A {
        // nextStartedActivity takes the intent off the queue, so consecutive calls see successive
        // launches and null means nothing was launched.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        // Building from the launched intent keeps its extras.
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }
    private inline fun <reified A : Activity> open(type: String) =
        Robolectric.buildActivity(A::class.java, Intent(app, A::class.java).putExtra("type", type)).setup().get()

    private fun RecyclerView.count() = adapter!!.itemCount
    private fun RecyclerView.row(i: Int): View {
        // A RecyclerView is not laid out by itself here, so it is measured and laid out at
        // 1080x8000 to bind the rows; findViewHolderForAdapterPosition gives null for a row not
        // bound, which the !! turns into a failure.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Logs a new user in through quick login; a verified one also has a real name and a bought 500-message package. */
    private fun account(verified: Boolean = true): String {
        val mobile = TestKit.login()
        if (verified) {
            var order: String? = null
            // Identity check, then an order for package "1" once it succeeds; out_trade_no is cut
            // from the string form of dataDto between "out_trade_no=" and the next "&". Errors are
            // ignored, so a failure shows up as the wait below timing out.
            SmsApi.verifyIdentity(owner, "张三", "11010119900101123X").subscribe({
                OrderPayRequests.requestOrderPlaySms(owner, "1").subscribe({ order = it.dataDto.toString().substringAfter("out_trade_no=").substringBefore("&") }, {})
            }, {})
            until { order != null }
            // markPaid must return true for the order to count as bought.
            assertTrue(server.markPaid(order!!))
        }
        return mobile
    }

    private fun sendTab(): SendFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Lets the main screen's delayed start-up work finish before the SendFragment is returned.
        pass()
        return main.supportFragmentManager.fragments.filterIsInstance<SendFragment>().single()
    }

    /**
     * A phone holding two contacts, whose contacts access the user has not allowed yet (Robolectric's package manager
     * reports each permission the app declares as granted, so the contacts ones are taken off its list).
     */
    private fun phoneBook() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).run {
            // The suffix match removes READ_CONTACTS and WRITE_CONTACTS alike, so the app has to
            // ask for them.
            requestedPermissions = requestedPermissions!!.filterNot { it.endsWith("_CONTACTS") }.toTypedArray()
        }
        // Routes the app's ContactsContract queries to PhoneBook.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        // One number has spaces; later checks expect "13966667777", and the search for "8888"
        // matches only 林二.
        listOf("陈一" to "139 6666 7777", "林二" to "13966668888").forEach { (name, number) ->
            app.contentResolver.insert(Phone.CONTENT_URI, ContentValues().apply { put(Phone.DISPLAY_NAME, name); put(Phone.NUMBER, number) })
        }
    }

    /** Answers the last permission request of [activity] as a user who allows it. */
    private fun allowPermissions(activity: Activity) {
        val ask = shadowOf(activity).lastRequestedPermission
        // Grants through the shadow first, so later permission checks pass as well as the
        // callback.
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        // An all-zero result array reports every permission as PERMISSION_GRANTED, which is 0.
        activity.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(ask.requestedPermissions.size))
    }

    private fun <F : Fragment> F.hostIn(activity: AppCompatActivity) = also {
        // commitNow adds the fragment synchronously, so its binding is usable as soon as hostIn
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }

    @Test
    fun composeWithRecipientFromInputUserAndSendNow() {
        account()
        val send = sendTab()
        val b = send.binding
        // Tapping the recipient field opens InputUserActivity; started() checks that it was this
        // activity.
        b.userText.tap()
        val input = started<InputUserActivity>()
        pass()
        input.tap("Add recipient")
        (ShadowDialog.getLatestDialog() as AddUserDialog).binding.run {
            root.fill("Name", "王五")
            root.fill("Enter your phone number", "13911112222")
            submitButton.tap()
        }
        // Confirm finishes the input screen and hands the mobile back to the send tab.
        input.tap("Confirm")
        assertTrue(input.isFinishing)
        assertEquals("13911112222", b.userText.text.toString())
        // Reopening shows the chosen recipient kept in the list.
        b.userText.tap()
        val again = started<InputUserActivity>()
        pass()
        assertEquals(listOf("13911112222"), again.contactAdapter.getData().map { it.mobile })
        b.root.fill("Message content", "明天上午十点开会")
        b.root.tap("Send")
        confirm()
        // A finished send clears the recipients, so that is the signal to check the outbox.
        until { b.userText.text.isEmpty() }
        assertEquals(listOf("明天上午十点开会"), sentTo("13911112222"))
        assertEquals("", b.etContent.text.toString())
        // The time field is back to its default immediate-send text.
        assertEquals("立即发送", b.timeText.text.toString())
    }

    @Test
    fun scheduledSendGoesWhenDueAndTheResetFormSendsNow() {
        account()
        val send = sendTab()
        val b = send.binding
        fun compose(text: String) {
            // Recipients are handed over the same way the input screen does, with type
            // "TransmitSend"; two contacts give "已选中2个用户".
            UserListLiveData.getInstance().value = SelectUserDto("TransmitSend", listOf(ContactDto("赵六", "13922223333"), ContactDto("冯二", "13922224444")))
            b.root.fill("Message content", text)
        }
        compose("周五例会改到下午")
        assertEquals("已选中2个用户", b.userText.text.toString())
        b.timeText.tap()
        val picker = send.requireActivity().window.decorView
        picker.tap("Schedule")
        val now = Calendar.getInstance()
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 2) }
        // Wheel indices: the year is an offset from this year, the month is Calendar's zero-based
        // month, the day is day minus 1 (day 23 becomes index 22), and hour and minute are used as
        // they are.
        mapOf(R.id.year to at.get(Calendar.YEAR) - now.get(Calendar.YEAR), R.id.month to at.get(Calendar.MONTH),
            R.id.day to at.get(Calendar.DAY_OF_MONTH) - 1, R.id.hour to at.get(Calendar.HOUR_OF_DAY), R.id.min to at.get(Calendar.MINUTE)
        ).forEach { (id, index) -> picker.findViewById<WheelView>(id).currentItem = index }
        picker.tap("OK")
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").format(at.time), b.timeText.text.toString())
        b.root.tap("Send")
        confirm()
        until { b.etContent.text.isEmpty() }
        // Nothing is delivered now; one minute past the chosen time the message has gone.
        assertEquals(listOf<String>(), sentTo("13922223333"))
        assertEquals(listOf("周五例会改到下午"), sentTo("13922223333", at.timeInMillis + 60000))
        assertEquals(listOf("周五例会改到下午"), sentTo("13922224444"))
        // compose hands the recipients over again, since the finished send cleared them.
        compose("会议室在三楼")
        b.root.tap("Send")
        confirm()
        until { sentTo("13922223333").size == 2 }
    }

    @Test
    fun sendRefusesEmptyContentNoRecipientsAndLoggedOutUser() {
        val b = sendTab().binding
        // Checks run in order: content first, then recipients, then login only after the confirm
        // dialog.
        b.root.tap("Send")
        assertEquals("请输入短信内容", toast())
        b.etContent.setText("你好")
        b.root.tap("Send")
        assertEquals("请选择发送对象", toast())
        UserListLiveData.getInstance().value = SelectUserDto("TransmitSend", listOf(ContactDto("钱七", "13933334444")))
        b.root.tap("Send")
        confirm()
        until { toast() == "请先登录" }
        // A refused send keeps the typed content and delivers nothing.
        assertEquals("你好", b.etContent.text.toString())
        assertEquals(listOf<String>(), sentTo("13933334444"))
    }

    @Test
    fun trialSendGoesToOwnPhoneOnceAndTheButtonHides() {
        val me = account(verified = false)
        val send = sendTab()
        // The trial offer comes from the server, so the button is checked only once trySendDto is
        // loaded.
        until { send.trySendDto != null }
        assertEquals(View.VISIBLE, send.binding.sendButton.visibility)
        send.binding.sendButton.tap()
        // The confirm dialog names the user's own mobile as the target.
        assertTrue((ShadowDialog.getLatestDialog() as HintDialog).binding.titleText.text.contains(me))
        confirm()
        until { send.binding.sendButton.visibility == View.GONE }
        assertEquals(1, sentTo(me).size)
    }

    @Test
    fun addRecipientByHandRefusesEmptyFieldsAndTakesOne() {
        val input = Robolectric.buildActivity(InputUserActivity::class.java).setup().get()
        input.tap("Add recipient")
        val dialog = (ShadowDialog.getLatestDialog() as AddUserDialog).binding
        dialog.submitButton.tap()
        // The name is checked before the mobile, so each empty field yields its own toast.
        assertEquals("请输入名字", toast())
        dialog.root.fill("Name", "孙八")
        dialog.submitButton.tap()
        assertEquals("请输入手机号码", toast())
        dialog.root.fill("Enter your phone number", "13944445555")
        dialog.submitButton.tap()
        // With one recipient already listed, a further add is refused with a toast and the list
        // keeps one.
        input.tap("Add recipient")
        assertEquals("已选择用户", toast())
        assertEquals(listOf("13944445555"), input.contactAdapter.getData().map { it.mobile })
        // The row's icon_view removes the recipient; confirming an empty list is refused and the
        // screen stays open.
        input.binding.recycleView.row(0).findViewById<View>(R.id.icon_view).tap()
        assertEquals(0, input.contactAdapter.itemCount)
        input.tap("Confirm")
        assertEquals("请选择联系人", toast())
        assertFalse(input.isFinishing)
    }

    @Test
    fun importRecipientsFromTxtFileThroughFileSelector() {
        account(verified = false)
        // Two lines split by a space and by a comma; both are expected back as a name and a
        // mobile.
        val file = File(FileSelector.defaultPath(), "客户.txt").apply { parentFile!!.mkdirs(); writeText("周九 13955556666\n吴十,13955557777\n") }
        // Granted first so the import starts without asking for storage access.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        val input = Robolectric.buildActivity(InputUserActivity::class.java).setup().get()
        input.tap("Import from file")
        val pick = shadowOf(input).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(FileSelectorActivity::class.java, pick.intent).setup().get()
        val list = selector.findViewById<ListView>(com.z.fileselectorlib.R.id.fileselector_list)
        // Clicks the list row whose FileInfo path is the file written above.
        list.performItemClick(null, (0 until list.count).first { (list.adapter.getItem(it) as FileInfo).path == file.path }, 0)
        selector.findViewById<View>(com.z.fileselectorlib.R.id.fileselector_confirm).performClick()
        // Hands the selector's result back to the input screen as its activity result.
        shadowOf(input).receiveResult(pick.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        until { input.contactAdapter.itemCount == 2 }
        assertEquals(listOf("周九 13955556666", "吴十 13955557777"), input.contactAdapter.getData().map { "${it.name} ${it.mobile}" })
    }

    @Test
    fun pickRecipientFromPhoneBookAfterConsentAndPermission() {
        phoneBook()
        val input = Robolectric.buildActivity(InputUserActivity::class.java).setup().get()
        input.tap("Pick from contacts")
        val select = started<SelectUserActivity>()
        pass()
        assertEquals(View.VISIBLE, select.binding.submitButton.visibility)
        // The first tap shows a consent dialog; dismissing it with titleButton asks for no
        // permission and leaves the button shown.
        select.binding.submitButton.tap()
        (ShadowDialog.getLatestDialog() as HintDialog).binding.titleButton.tap()
        assertEquals(View.VISIBLE, select.binding.submitButton.visibility)
        assertNull(shadowOf(select).lastRequestedPermission)
        select.binding.submitButton.tap()
        confirm()
        allowPermissions(select)
        // After consent and permission both contacts load and the button hides.
        assertEquals(2, select.binding.recycleView.count())
        assertEquals(View.GONE, select.binding.submitButton.visibility)
        select.binding.recycleView.row(0).performClick()
        select.binding.recycleView.row(1).performClick()
        // Picking a second contact is refused; only the first stays selected.
        assertEquals("只能选择一位联系人", toast())
        select.tap("Confirm")
        pass()
        // The number reaches the input list with its spaces removed.
        assertEquals(listOf("陈一 13966667777"), input.contactAdapter.getData().map { "${it.name} ${it.mobile}" })
        input.tap("Confirm")
        assertEquals("TransmitSend", UserListLiveData.getInstance().value!!.type)
        assertEquals("13966667777", UserListLiveData.getInstance().value!!.list!!.single().mobile)
    }

    @Test
    fun smsTemplatesAddPickIntoSendTabAndDelete() {
        account(verified = false)
        val send = sendTab()
        val look = open<MySMSListActivity>("Look")
        until { look.binding.emptyView.visibility == View.VISIBLE }
        look.tap("Add template")
        val add = started<AddSMSActivity>()
        add.binding.firstButton.tap()
        assertEquals("请输入模板标题", toast())
        // The title goes in contentEditText and the body in phoneEditText, as the check on
        // etContent below shows.
        add.binding.contentEditText.setText("开业")
        add.binding.phoneEditText.setText("本店周六开业，全场九折。")
        add.binding.firstButton.tap()
        // The Look list reloads to one row while the add screen finishes.
        until { look.binding.recycleView.count() == 1 }
        assertTrue(add.isFinishing)
        assertEquals(View.GONE, look.binding.emptyView.visibility)

        val pick = open<MySMSListActivity>("Select")
        until { pick.binding.recycleView.count() == 1 }
        // In Select mode a row tap finishes the list and puts the body into the send tab.
        pick.binding.recycleView.row(0).findViewById<View>(R.id.container).performClick()
        assertTrue(pick.isFinishing)
        assertEquals("本店周六开业，全场九折。", send.binding.etContent.text.toString())

        look.binding.recycleView.row(0).findViewById<View>(R.id.container).performClick()
        // In Look mode a row tap opens the add screen with secondButton shown, which deletes after
        // the confirm dialog.
        val delete = started<AddSMSActivity>()
        assertEquals(View.VISIBLE, delete.binding.secondButton.visibility)
        delete.binding.secondButton.tap()
        confirm()
        until { look.binding.emptyView.visibility == View.VISIBLE }
        assertEquals(0, look.binding.recycleView.count())

        // A send tab whose view is gone takes no later template.
        val held = send.smsDto
        // Detaching destroys the send tab's view, so the new template below must leave smsDto as
        // it was.
        send.parentFragmentManager.beginTransaction().detach(send).commitNow()
        SMSLiveData.getInstance().value = SMSDto(content = "别的模板")
        assertSame(held, send.smsDto)
    }

    @Test
    fun signaturesAddSelectAndDeleteOwnOnly() {
        account(verified = false)
        val look = open<MySignListActivity>("Look")
        until { look.binding.recycleView.count() == 1 }
        // A new account already has one signature, whose name_text starts with "添加时间".
        assertTrue(look.binding.recycleView.row(0).findViewById<TextView>(R.id.name_text).run { isShown && text.startsWith("添加时间") })
        look.binding.recycleView.row(0).findViewById<View>(R.id.container).performClick()
        // Tapping that signature opens nothing, unlike one the user added.
        assertNull(shadowOf(app).nextStartedActivity)
        look.tap("Add signature")
        val add = started<AddSignActivity>()
        add.binding.firstButton.tap()
        assertEquals("请输入签名名字", toast())
        add.binding.editText.setText("老王小店")
        add.binding.firstButton.tap()
        until { look.binding.recycleView.count() == 2 }

        val pick = open<MySignListActivity>("Select")
        until { pick.binding.recycleView.count() == 2 }
        // Row order is not fixed, so the added signature's position is found by its text.
        val own = (0..1).first { pick.binding.recycleView.row(it).find("老王小店") != null }
        pick.binding.recycleView.row(own).findViewById<View>(R.id.container).performClick()
        // Selecting hands the signature over through SignLiveData and finishes the list.
        assertEquals("老王小店", SignLiveData.getInstance().value!!.name)
        assertTrue(pick.isFinishing)

        look.binding.recycleView.row(own).findViewById<View>(R.id.container).performClick()
        val delete = started<AddSignActivity>()
        delete.binding.secondButton.tap()
        confirm()
        until { look.binding.recycleView.count() == 1 }
    }

    @Test
    fun sendRecordOpensDetailAndCancelStopsTheScheduledJob() {
        account()
        val later = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(System.currentTimeMillis() + 7200000))
        var submitted = false
        // Submitted straight through SmsApi two hours ahead, with recipients as JSON.
        SmsApi.submitScheduledSms(owner, "年会彩排通知", GsonUtils.toJson(listOf(ContactDto("郑一", "13977778888"))), later).subscribe({ submitted = true }, {})
        until { submitted }
        val records = Robolectric.buildActivity(MySendListActivity::class.java).setup().get()
        pass()
        val sends = records.supportFragmentManager.fragments.filterIsInstance<SendMessageListFragment>().single()
        val list = sends.binding.recycleView
        until { list.count() == 1 }
        assertTrue(list.row(0).find("待发送") != null)
        list.row(0).tap()
        val detail = started<MySMSDetailActivity>()
        until { detail.binding.recycleView.count() == 1 }
        // A width above zero shows both texts were laid out on the row.
        assertTrue(detail.binding.recycleView.row(0).run { listOf("13977778888", "待发送").all { (find(it)?.width ?: 0) > 0 } })
        assertEquals(View.VISIBLE, detail.binding.emptyView.visibility)
        detail.tap("Cancel sending")
        confirm()
        until { list.row(0).find("已取消") != null }
        assertTrue(detail.isFinishing)
        // Even three hours ahead nothing reached the recipient, so the cancelled job never ran.
        assertEquals(listOf<String>(), sentTo("13977778888", System.currentTimeMillis() + 3 * 3600000))
        list.row(0).tap()
        // A cancelled record no longer opens its detail.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(TestKit.failedRefreshEnds(sends.binding.smartLayout))
    }

    @Test
    fun listPagesRefreshLoadMoreAndEndOnShortPage() {
        account(verified = false)
        var added = 0
        // 21 templates: one page of 20 plus a one-row page.
        repeat(21) { SmsApi.addSms(owner, "模板$it", "内容$it").subscribe({ added++ }, {}) }
        until { added == 21 }
        val look = open<MySMSListActivity>("Look")
        val list = look.binding.recycleView
        val layout = look.binding.smartLayout
        until { list.count() == 20 }
        assertTrue(layout.autoLoadMore())
        until { list.count() == 21 }
        pass(2000)
        // autoLoadMore returns false once the short page has ended loading.
        assertFalse(layout.autoLoadMore())
        assertTrue(layout.autoRefresh())
        // Refreshing goes back to the first 20 rows and allows load-more again.
        until { list.count() == 20 }
        pass(2000)
        assertTrue(layout.autoLoadMore())
    }

    @Test
    fun templateBrowserTabsFilterByIndustryAndTapHandsTemplateToSendTab() {
        val send = sendTab()
        val main = send.requireActivity() as MainActivity
        // Switches the main screen to tab 2 before a SelectionFragment is hosted on top.
        main.selectTab(2)
        val b = SelectionFragment().hostIn(main).binding
        // Three industry tabs and four templates come from the server.
        until { b.tabLayout.childCount == 3 && b.recycleView.count() == 4 }
        assertEquals("教育", (b.tabLayout.getChildAt(1) as TextView).text.toString())
        assertEquals(1, b.banner.realCount)
        // The 教育 tab filters the list down to one template.
        b.tabLayout.getChildAt(1).performClick()
        until { b.recycleView.count() == 1 }
        b.recycleView.row(0).findViewById<View>(R.id.container).performClick()
        assertEquals("您报名的课程将于明天开课，请准时参加。", send.binding.etContent.text.toString())
        // Handing a template over also moves the main pager back to the send page at index 0.
        assertEquals(0, main.findViewById<ViewPager2>(R.id.seek_bar).currentItem)
        assertTrue(TestKit.failedRefreshEnds(b.smartLayout))
    }

    @Test
    fun contactsListSearchesAndTapHandsContactToSendTab() {
        phoneBook()
        val send = sendTab()
        val main = send.requireActivity() as MainActivity
        val b = ContactsFragment().hostIn(main).binding
        assertEquals(View.VISIBLE, b.actionText.visibility)
        b.actionText.tap()
        confirm()
        allowPermissions(main)
        assertEquals(2, b.recycleView.count())
        // Search matches by number as well as by name: "8888" finds 林二 and "陈" finds 陈一.
        b.searchEditText.setText("8888")
        assertEquals(1, b.recycleView.count())
        b.searchEditText.setText("陈")
        assertEquals(1, b.recycleView.count())
        b.recycleView.row(0).tap()
        pass()
        // The tapped contact reaches the send tab with its spaces removed.
        assertEquals("13966667777", send.binding.userText.text.toString())
    }

    @Test
    fun contactsLoadedAgainAfterTheViewIsMadeAgainAreListedOnce() {
        phoneBook()
        val main = sendTab().requireActivity() as MainActivity
        val contacts = ContactsFragment().hostIn(main)
        contacts.binding.actionText.tap()
        confirm()
        allowPermissions(main)
        main.supportFragmentManager.run {
            // Detach then attach rebuilds the fragment's view while keeping the fragment instance.
            beginTransaction().detach(contacts).commitNow()
            beginTransaction().attach(contacts).commitNow()
        }
        contacts.binding.actionText.tap()
        confirm()
        contacts.binding.searchEditText.setText("陈")
        // A second load after the rebuild must not list 陈一 twice.
        assertEquals(1, contacts.binding.recycleView.count())
    }
}
