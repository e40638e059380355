package com.garrotix.mylibrary.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Page title without a back arrow (the home tabs' headers): its text centred and bold.
 */
class XAppTitleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER
        setTypeface(typeface, Typeface.BOLD)
    }
}
