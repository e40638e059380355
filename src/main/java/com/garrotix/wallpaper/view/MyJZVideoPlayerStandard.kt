/*
 * Customizes the JzvdStd video player to inflate a layout without a title and to do nothing when
 * its onClick handler is called.
 */
package com.garrotix.wallpaper.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import cn.jzvd.JzvdStd
import com.garrotix.wallpaper.R

class MyJZVideoPlayerStandard(context: Context, attrs: AttributeSet) : JzvdStd(context, attrs) {
    override fun init(context: Context) {
        super.init(context)
    }

    override fun onClick(v: View) {

    }

    override fun getLayoutId(): Int {
        return R.layout.layout_jzstd_notitle
    }

}
