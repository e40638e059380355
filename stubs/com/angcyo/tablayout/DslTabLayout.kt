// Stand-in for DslTabLayout (com.angcyo.tablayout): a row of tabs (its child views); a tap selects
// a tab, and every index change is reported to the observers.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Extends LinearLayout, whereas the library's DslTabLayout is its own ViewGroup, and reads none of
 * the library's tab_ attributes from attrs; the indicator here is always a 2dp bar.
 */
class DslTabLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    private val observers = mutableListOf<(Int, Int, Boolean, Boolean) -> Unit>()
    private val indicator = Paint()
    var currentItemIndex = -1
        private set

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        observers += action
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), true) }
        child.isSelected = indexOfChild(child) == currentItemIndex
    }

    fun setCurrentItem(index: Int, fromUser: Boolean) {
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        invalidate()
        observers.toList().forEach { it(from, index, from == index, fromUser) }
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = getChildAt(currentItemIndex) ?: return
        indicator.color = (tab as? TextView)?.currentTextColor ?: Color.BLACK
        val h = resources.displayMetrics.density * 2
        canvas.drawRect(tab.left.toFloat(), height - h, tab.right.toFloat(), height.toFloat(), indicator)
    }
}
