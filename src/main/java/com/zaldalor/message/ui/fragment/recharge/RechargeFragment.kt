package com.zaldalor.message.ui.fragment.recharge

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentRechargeBinding
import com.zaldalor.message.livedata.RechargeChangeLiveData
import com.zaldalor.message.ui.adapter.viewpage.ViewPage2Adapter
import com.zaldalor.message.ui.fragment.home.VipFragment
import observer.observeValue

class RechargeFragment :
    XBaseBindingFragment<FragmentRechargeBinding>(R.layout.fragment_recharge) {

    /** The activity the fragment is added to, also after the system restores it. */
    val mActivity: AppCompatActivity get() = requireActivity() as AppCompatActivity

    /**
     * Page 0 VipFragment (packages of type 1), page 1 RechargePassFragment (type 2); the adapter is
     * hosted by the activity the fragment is in.
     */
    private val adapter: ViewPage2Adapter by lazy {
        val fragments = ArrayList<Fragment>()
        fragments.add(VipFragment())
        fragments.add(RechargePassFragment())
        ViewPage2Adapter(mActivity, fragments)
    }

    override fun initView() {
        binding.setFragment(this)
        // keep every page alive
        binding.viewPager.offscreenPageLimit = adapter.itemCount
        binding.viewPager.adapter = adapter
        ViewPager2Delegate.install(binding.viewPager, binding.tabLayout, null)

        val login: RechargeChangeLiveData = RechargeChangeLiveData.getInstance()
        // A posted page index jumps straight to that page with no scroll animation; a null value
        // leaves the current page as it is.
        login.observeValue(this) {
            if (it != null) {
                binding.viewPager.setCurrentItem(it, false)
            }
        }
    }

    override fun initData() {
    }

    override fun lazyLoadData() {

    }
}
