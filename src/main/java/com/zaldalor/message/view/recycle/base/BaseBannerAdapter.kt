package com.zaldalor.message.view.recycle.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.youth.banner.adapter.BannerAdapter

/**
 * Banner adapter whose pages are the data-bound layout given to the constructor; subclasses fill
 * a page in onBindView.
 */
abstract class BaseBannerAdapter<T>(private val layoutId: Int, data: MutableList<T>) :
    BannerAdapter<T, XRvBindingHolder>(data) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): XRvBindingHolder =
        XRvBindingHolder(DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), layoutId, parent, false))
}
