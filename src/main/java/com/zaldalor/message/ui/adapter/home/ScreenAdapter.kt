/*
 * Shows filter labels and keeps exactly one highlighted, tracked by position in selectedIndex.
 * Tapping a row moves the highlight to that position, and setSelectedIndex can also be called from
 * outside to do the same.
 */
package com.zaldalor.message.ui.adapter.home

import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterScreenBinding
import com.zaldalor.message.ui.dto.home.ScreenDto
import util.setTextColorRes

class ScreenAdapter : XRvBindingPureDataAdapter<ScreenDto>(R.layout.adapter_screen) {
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: ScreenDto) {
        (holder.getBinding() as AdapterScreenBinding).run {
            shapeTextView.text = data.name
            if (selectedIndex == position) {
                shapeTextView.setTextColorRes(R.color.purple_200)
            } else {
                shapeTextView.setTextColorRes(R.color.text_gray)
            }
            rootLayout.setOnClickListener {
                setSelectedIndex(position)
            }
        }
    }

    /**
     * Starts at 0, so the first row is highlighted before any tap.
     */
    private var selectedIndex = 0

    fun setSelectedIndex(index: Int) {
        val previousIndex = selectedIndex
        selectedIndex = index
        // Only the old and new rows are rebound. Moving from 2 to 5 redraws row 2 in grey and row
        // 5 in the highlight colour.
        notifyItemChanged(previousIndex)
        notifyItemChanged(selectedIndex)
    }
}
