package com.garrotix.mylibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over one list of items, each row the data-bound layout given to the
 * constructor. A subclass fills a row by overriding one of the bind hooks (they differ only in
 * name). setData, setNewData, updateData, binding and bindingPureData replace the list; addData,
 * addDataList and addAll append.
 */
abstract class XRvBindingPureDataAdapter<T>(private val layoutId: Int) :
    RecyclerView.Adapter<XRvBindingHolder>() {

    val dataList: MutableList<T> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder =
        XRvBindingHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: XRvBindingHolder, position: Int) {
        val data = dataList[position]
        onBindView(holder, position, data)
        onBindData(holder, position, data)
        onBind(holder, position, data)
        bindItem(holder, position, data)
        onBindItem(holder, position, data)
    }

    override fun getItemCount(): Int = dataList.size

    open fun onBindView(holder: XRvBindingHolder, position: Int, data: T) {}

    open fun onBindData(holder: XRvBindingHolder, i: Int, data: T) {}

    open fun onBind(holder: XRvBindingHolder, position: Int, data: T) {}

    open fun bindItem(holder: XRvBindingHolder, position: Int, data: T) {}

    open fun onBindItem(holder: XRvBindingHolder, position: Int, data: T) {}

    fun getData(): List<T> = dataList

    fun setData(list: List<T>) {
        val items = ArrayList(list)
        dataList.clear()
        dataList.addAll(items)
        notifyDataSetChanged()
    }

    fun setNewData(list: List<T>) = setData(list)

    fun updateData(list: List<T>) = setData(list)

    fun binding(list: List<T>) = setData(list)

    fun bindingPureData(list: List<T>) = setData(list)

    fun addData(item: T) {
        dataList.add(item)
        notifyItemInserted(dataList.size - 1)
    }

    fun addData(list: List<T>) {
        val start = dataList.size
        dataList.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun addDataList(list: List<T>) = addData(list)

    fun addAll(list: List<T>) = addData(list)

    fun removeItem(item: T) {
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
