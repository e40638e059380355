package com.garrotix.mylibrary.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * SmartRefreshLayout that pages a list. pageIndex is the page to request (1 after a refresh);
 * the caller raises pageCount past pageIndex when a full page came back, which lets load-more ask
 * for the next page. The load action runs for refresh and load-more alike; isRefresh tells which.
 */
class XSmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    var pageIndex = 1
    var pageCount = 0
    private var loadAction: (() -> Unit)? = null

    init {
        setOnRefreshListener { startRefresh() }
        setOnLoadMoreListener {
            if (pageCount > pageIndex) {
                pageIndex++
                loadAction?.invoke()
            } else {
                finishLoadMoreWithNoMoreData()
            }
        }
    }

    fun isRefresh(): Boolean = pageIndex == 1

    fun startRefresh() {
        pageIndex = 1
        pageCount = 0
        setNoMoreData(false)
        loadAction?.invoke()
    }

    fun setRefreshLoadMoreListener(action: () -> Unit) {
        loadAction = action
    }

    /**
     * Ends the refresh or load-more in progress; no more pages when pageCount did not pass
     * pageIndex or the list is empty.
     */
    fun finishLoad(adapter: RecyclerView.Adapter<*>) {
        finishRefresh()
        finishLoadMore()
        setNoMoreData(pageCount <= pageIndex || adapter.itemCount == 0)
    }
}
