// Stand-in for DslTabLayout's ViewPager2Delegate (com.angcyo.tablayout.delegate2): a tapped tab
// switches the pager, and the tabs follow the pager's page.
package com.angcyo.tablayout.delegate2

import androidx.viewpager2.widget.ViewPager2
import com.angcyo.tablayout.DslTabLayout
import kotlin.math.abs

class ViewPager2Delegate private constructor(
    private val viewPager: ViewPager2,
    private val tabLayout: DslTabLayout?,
    forceSmoothScroll: Boolean?
) : ViewPager2.OnPageChangeCallback() {

    init {
        tabLayout?.observeIndexChange { fromIndex, toIndex, _, fromUser ->
            if (fromUser) viewPager.setCurrentItem(toIndex, forceSmoothScroll ?: (abs(toIndex - fromIndex) <= 1))
        }
        viewPager.registerOnPageChangeCallback(this)
        onPageSelected(viewPager.currentItem)
    }

    /**
     * Without the library's onPageScrolled override, the indicator jumps to each selected page
     * instead of tracking the swipe.
     */
    override fun onPageSelected(position: Int) {
        if (tabLayout != null && tabLayout.currentItemIndex != position) tabLayout.setCurrentItem(position, false)
    }

    companion object {
        fun install(viewPager: ViewPager2, tabLayout: DslTabLayout?, forceSmoothScroll: Boolean? = null) =
            ViewPager2Delegate(viewPager, tabLayout, forceSmoothScroll)
    }
}
