/*
 * Serves ViewPager2 pages from the given list: position n returns the fragment already stored at
 * index n, and the count is the list size.
 */
package com.zaldalor.message.ui.adapter.viewpage

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPage2Adapter(
    fragmentActivity: FragmentActivity,
    val list: MutableList<Fragment>
) : FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment = list[position]
    override fun getItemCount(): Int = list.size
}
