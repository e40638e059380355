/*
 * Shows recharge records as two swipeable pages linked to a tab layout. start opens the screen
 * only for a logged-in user and otherwise calls QuickLoginHelper.prefetchMobile. The fragments are
 * built once in pagerAdapter and handed to ViewPager2 in initView, and ViewPager2Delegate keeps
 * the tabs and pages in step.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMyRechargeListBinding
import com.zaldalor.message.ui.adapter.viewpage.ViewPage2Adapter
import com.zaldalor.message.ui.fragment.rechargelist.RechargeListFragment
import com.zaldalor.message.ui.fragment.rechargelist.RechargePassListFragment
import app.login.quicklogin.QuickLoginHelper
import user.UserManager

class MyRechargeListActivity :
    AppBaseActivity<ActivityMyRechargeListBinding>(R.layout.activity_my_recharge_list) {
    companion object {
        fun start(context: Context) {
            if (UserManager.isLoggedIn()) {
                context.startActivity(Intent(context, MyRechargeListActivity::class.java))
            } else {
                QuickLoginHelper.prefetchMobile(context)
            }
        }
    }

    /**
     * Page 0 RechargeListFragment (records of type 1), page 1 RechargePassListFragment (type 2).
     */
    private val pagerAdapter: ViewPage2Adapter by lazy {
        val list: ArrayList<Fragment> = ArrayList()
        list.add(RechargeListFragment())
        list.add(RechargePassListFragment())
        ViewPage2Adapter(this, list)
    }

    override fun initData() {
    }

    override fun initView() {
        binding.activity = this
        // Keeps every page alive offscreen.
        binding.viewPager.offscreenPageLimit = pagerAdapter.itemCount
        binding.viewPager.adapter = pagerAdapter
        // Ties tab selection and page swipes together for the two pages set just above.
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, null)
    }

}
