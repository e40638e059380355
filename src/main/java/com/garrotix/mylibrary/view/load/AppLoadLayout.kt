/*
 * The footer's text is driven by two inputs: setNoMoreData from the refresh layout, and each state
 * change. While noMoreData is set, state changes leave the end-of-data text in place.
 */
package com.garrotix.mylibrary.view.load

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** Load-more footer: one line of text following the load state, or the end of the data. */
class AppLoadLayout(context: Context) : SimpleComponent(context, null, 0), RefreshFooter {
    /**
     * The padding of 40 is in raw pixels, so its size on screen varies with the screen density.
     */
    private val text = TextView(context).apply { gravity = Gravity.CENTER; setPadding(0, 40, 0, 40) }
    private var noMoreData = false

    init {
        addView(text, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun setNoMoreData(noMoreData: Boolean): Boolean {
        this.noMoreData = noMoreData
        // Clearing the flag keeps the old text until the next state change replaces it. Returning
        // true reports the no-more-data state as handled by this footer.
        if (noMoreData) text.text = "没有更多数据了"
        return true
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        if (noMoreData) return
        text.text = when (newState) {
            RefreshState.ReleaseToLoad -> "释放立即加载"
            RefreshState.Loading, RefreshState.LoadReleased -> "正在加载..."
            RefreshState.LoadFinish -> "加载完成"
            else -> "上拉加载更多"
        }
    }
}
