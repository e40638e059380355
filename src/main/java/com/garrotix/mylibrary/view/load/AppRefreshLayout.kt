/*
 * The header's text follows the refresh layout's states. There is one text for when the pull is
 * far enough to release, a shared one while released or refreshing, one on finish, and a default
 * for every other state.
 */
package com.garrotix.mylibrary.view.load

import android.content.Context
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** Pull-to-refresh header: one line of text following the refresh state. */
class AppRefreshLayout(context: Context) : SimpleComponent(context, null, 0), RefreshHeader {
    /**
     * The vertical padding of 40 is in raw pixels, not dp.
     */
    private val text = TextView(context).apply { gravity = Gravity.CENTER; setPadding(0, 40, 0, 40) }

    init {
        addView(text, RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        text.text = when (newState) {
            RefreshState.ReleaseToRefresh -> "释放立即刷新"
            RefreshState.Refreshing, RefreshState.RefreshReleased -> "正在刷新..."
            RefreshState.RefreshFinish -> "刷新完成"
            else -> "下拉可以刷新"
        }
    }
}
