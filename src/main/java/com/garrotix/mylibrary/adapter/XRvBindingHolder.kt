package com.garrotix.mylibrary.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the binding of one list row; callers read it typed.
 */
class XRvBindingHolder(private val viewBinding: ViewDataBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewDataBinding> getBinding(): T = viewBinding as T
}
