/*
 * Drives the recharge tab of the main screen and the recharge records screen under Robolectric
 * against an AppServer, each test starting from a newly signed-in user. openMain signs in through
 * PayKit, clears the two LiveData hand-offs that the main screen reacts to, and builds
 * MainActivity. The tests then either push a page index into RechargeChangeLiveData or tap through
 * MyRechargeListActivity. They wait on TestKit.idleUntil until the server's answers reach the
 * views, then read the pager and tab positions back.
 */
package com.zaldalor.message.pay

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaldalor.message.R
import com.zaldalor.message.TestKit
import com.zaldalor.message.livedata.HomeChangeLiveData
import com.zaldalor.message.livedata.RechargeChangeLiveData
import com.zaldalor.message.TestKit.find
import com.zaldalor.message.pay.PayKit.tap
import com.zaldalor.message.ui.activity.main.MainActivity
import com.zaldalor.message.ui.activity.my.MyRechargeListActivity
import com.zaldalor.message.ui.fragment.recharge.RechargeFragment
import com.zaldalor.message.ui.fragment.recharge.RechargePassFragment
import com.zaldalor.message.ui.fragment.home.VipFragment
import com.zaldalor.message.ui.fragment.rechargelist.RechargeListFragment
import com.zaldalor.message.ui.fragment.rechargelist.RechargePassListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import standin.AppServer
import user.UserManager
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** The recharge tab's two package pages and the recharge records' two pages. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    /**
     * Built when the test instance is constructed, so each test gets its own server before
     * openMain runs; its url and orders are used by the paging test.
     */
    private val server = AppServer.start()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var main: MainActivity
    /**
     * The getter looks the fragment up again on every read, so it follows main after recreate();
     * single() throws unless exactly one RechargeFragment is attached.
     */
    private val recharge get() = main.supportFragmentManager.fragments.filterIsInstance<RechargeFragment>().single().requireView()

    @Before
    fun openMain() {
        PayKit.login()
        // Both hand-offs are cleared before MainActivity starts observing, so a value left by an
        // earlier test cannot switch a tab on its own.
        HomeChangeLiveData.getInstance().value = null
        RechargeChangeLiveData.getInstance().value = null
        // setup() runs create, start, resume and visible, so the tabs exist when the test body
        // begins.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = controller.get()
    }

    /**
     * F has no upper bound, so the match is cast to Fragment to reach requireView; single() fails
     * the test on zero or several matches.
     */
    private inline fun <reified F> fragment(activity: androidx.fragment.app.FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<F>().single() as androidx.fragment.app.Fragment

    @Test
    fun rechargeChangeShowsVipOrPassPackages() {
        // The system makes the main screen again, restoring its tabs.
        main = controller.recreate().get()
        // Value 1 is expected to move both the pager and the tab strip to index 1, the pass
        // packages page.
        RechargeChangeLiveData.getInstance().value = 1
        ShadowLooper.idleMainLooper()
        assertEquals(1, recharge.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertEquals(1, recharge.findViewById<DslTabLayout>(R.id.tab_layout).currentItemIndex)
        val pass = fragment<RechargePassFragment>(main).requireView()
        // The pass page fills from the server, so the test waits for its package text and then
        // checks that the VIP package text is not on it.
        assertTrue(TestKit.idleUntil { find(pass, "传话10次") != null })
        assertEquals(null, find(pass, "500条短信"))

        // Setting 0 returns to the VIP page, whose packages are again loaded before the text
        // appears.
        RechargeChangeLiveData.getInstance().value = 0
        ShadowLooper.idleMainLooper()
        assertEquals(0, recharge.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        assertTrue(TestKit.idleUntil { find(fragment<VipFragment>(main).requireView(), "500条短信") != null })
    }

    @Test
    fun emptyRecordsGoBuyClosesAndOpensTheMatchingRechargePage() {
        // start only records the intent on the shadow; the activity is built by hand from
        // nextStartedActivity so it gets the same extras.
        MyRechargeListActivity.start(main)
        val records = Robolectric.buildActivity(MyRechargeListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val vipList = fragment<RechargeListFragment>(records).requireView()
        // The VIP list loads asynchronously; showing root_layout is the state the test waits for
        // before switching tabs.
        assertTrue(TestKit.idleUntil { vipList.findViewById<View>(R.id.root_layout).visibility == View.VISIBLE })
        tap(records.findViewById<DslTabLayout>(R.id.tab_layout).getChildAt(1))
        assertEquals(1, records.findViewById<ViewPager2>(R.id.view_pager).currentItem)
        val passList = fragment<RechargePassListFragment>(records).requireView()
        assertTrue(TestKit.idleUntil { passList.findViewById<View>(R.id.linear_layout).visibility == View.VISIBLE })

        // PayKit.tap waits out the click guard, then finds "Go buy" in the pass list as it is
        // shown at that moment.
        tap(passList, "Go buy")
        assertTrue(records.isFinishing)
        // The records screen finishes and the main screen's recharge pager moves to page 1;
        // seek_bar is the main pager, also expected at index 1.
        assertTrue(TestKit.idleUntil { recharge.findViewById<ViewPager2>(R.id.view_pager).currentItem == 1 })
        assertEquals(1, main.findViewById<ViewPager2>(R.id.seek_bar).currentItem)
    }

    @Test
    fun aFullPageOfRecordsLetsTheNextOneLoad() {
        // 21 paid orders is one more than the 20 rows of the first page (see the wait below), so
        // the second page holds exactly one row.
        repeat(21) {
            (URL(server.url + "api/pay/sms").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true; setRequestProperty("token", UserManager.token)
                setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                outputStream.use { it.write("id=1&pay_type=3".toByteArray()) }
                inputStream.readBytes()
            }
            // orders.last() is the order just created; only paid orders are expected to show up as
            // records.
            server.markPaid(server.orders.last().no)
        }
        val records = Robolectric.buildActivity(MyRechargeListActivity::class.java).setup().get()
        val list = fragment<RechargeListFragment>(records).requireView()
        val rows = list.findViewById<RecyclerView>(R.id.recycler_view).adapter!!
        assertTrue(TestKit.idleUntil { rows.itemCount == 20 })
        list.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        // Each poll also advances the looper 100 ms, so delayed load-more work can finish before
        // the row count is checked.
        assertTrue(TestKit.idleUntil { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); rows.itemCount == 21 })
        assertTrue(TestKit.failedRefreshEnds(list.findViewById(R.id.refresh_layout)))
        // Switches to the pass records tab before checking its refresh layout.
        tap(records.findViewById<DslTabLayout>(R.id.tab_layout).getChildAt(1))
        assertTrue(TestKit.failedRefreshEnds(fragment<RechargePassListFragment>(records).requireView().findViewById(R.id.smart_layout)))
    }
}
