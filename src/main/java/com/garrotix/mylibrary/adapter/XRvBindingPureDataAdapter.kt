/*
 * Keeps the rows in dataList and pairs each change with a RecyclerView notice. Replacing or
 * clearing the list refreshes everything, while adding or removing notifies exact positions. Each
 * holder inflates its row once, and onBindView fills it.
 */
package com.garrotix.mylibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over one list of items, each row the data-bound layout given to the
 * constructor. A subclass fills a row by overriding onBindView. setData replaces the list;
 * addData appends.
 */
abstract class XRvBindingPureDataAdapter<T>(private val layoutId: Int) :
    RecyclerView.Adapter<XRvBindingHolder>() {

    /**
     * Public and mutable; changing it directly sends no notice, so the caller must send one.
     */
    val dataList: MutableList<T> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder =
        XRvBindingHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int) {
        val data = dataList[position]
        onBindView(holder, position, data)
    }

    override fun getItemCount(): Int = dataList.size

    open fun onBindView(holder: XRvBindingHolder, position: Int, data: T) {}

    fun getData(): List<T> = dataList

    fun setData(list: List<T>) {
        // The list is copied before clearing, so passing dataList itself, or getData(), does not
        // end up empty.
        val items = ArrayList(list)
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    fun addData(item: T) {
        dataList.add(item)
        notifyItemInserted(dataList.size - 1)
    }

    fun addData(list: List<T>) {
        // The start is taken before adding: with 3 rows and 2 new ones, positions 3 and 4 are
        // announced.
        val start = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun removeItem(item: T) {
        // Only the first equal item is removed; an absent item changes nothing.
        val index = dataList.indexOf(item)
        if (index >= 0) {
            dataList.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }
}
