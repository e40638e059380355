/*
 * Hosts SendMessageListFragment and SendSocialListFragment as pages of a ViewPager2 tied to a tab
 * layout. start() opens the screen only for a logged-in user and otherwise calls the quick-login
 * mobile prefetch. While this activity observes it, an Int posted to RechargeChangeLiveData
 * selects the page at that index without a scroll animation.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMySendListBinding
import com.zaldalor.message.livedata.RechargeChangeLiveData
import com.zaldalor.message.ui.adapter.viewpage.ViewPage2Adapter
import com.zaldalor.message.ui.fragment.send.SendMessageListFragment
import com.zaldalor.message.ui.fragment.send.SendSocialListFragment
import observer.LiveDataUtils
import app.login.quicklogin.QuickLoginHelper
import user.UserManager

class MySendListActivity : AppBaseActivity<ActivityMySendListBinding>(R.layout.activity_my_send_list) {

    companion object {
        fun start(context: Context) {
            if (UserManager.isLoggedIn()) {
                context.startActivity(Intent(context, MySendListActivity::class.java))
            } else {
                QuickLoginHelper.prefetchMobile(context)
            }
        }
    }

    /**
     * Lazy, so the two fragment instances are created once, when initView first reads the adapter.
     */
    private val pagerAdapter: ViewPage2Adapter by lazy {
        ViewPage2Adapter(
            this@MySendListActivity, arrayListOf<Fragment>(SendMessageListFragment(), SendSocialListFragment())
        )
    }

    override fun initView() {
        binding.setActivity(this)

        //设置缓存
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.itemCount)
        // The offscreen limit is set to the adapter's item count so every page can stay loaded
        // once created.
        binding.viewPager.setAdapter(pagerAdapter)
        // Links the tab layout to the pager so tab selection and page changes follow each other.
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, null)

        LiveDataUtils.observe(RechargeChangeLiveData.getInstance(), this) {
            // Null values are skipped; a non-null value is used directly as the page index.
            it?.let {
                binding.viewPager.setCurrentItem(it, false)
            }
        }
    }

    override fun initData() {
    }

}
