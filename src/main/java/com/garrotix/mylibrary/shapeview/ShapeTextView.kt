/*
 * Text view styled through a TextViewShape created lazily, which the init block first touches only
 * when attrs is present. The ShapeTextView styled attributes are applied once at construction.
 * Both setters take colour resource ids, not colour ints, and forward them to setSolidColorRes and
 * setStroke.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import com.garrotix.mylibrary.R
import shape.TextViewShape

open class ShapeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val xBaseShape: TextViewShape<ShapeTextView> by lazy {
        TextViewShape(this)
    }

    init {
        attrs?.let {
            xBaseShape.applyAttributes(context.obtainStyledAttributes(it, R.styleable.ShapeTextView))
        }
    }

    fun setShapeBackgroundColorRes(@ColorRes colorId: Int) {
        xBaseShape.setSolidColorRes(colorId)
    }

    /**
     * Border in the given colour, at the width the attributes gave.
     */
    fun setStrokeColor(@ColorRes colorId: Int) {
        xBaseShape.setStroke(colorId, -1F)
    }
}
