/*
 * Image view styled through a ViewShape that is created lazily on first use. When attrs is
 * present, the ShapeImageView styled attributes are passed to the shape once during construction.
 * setShapeBackgroundColor later forwards a colour int to the shape's setSolidColor.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import com.garrotix.mylibrary.R
import shape.ViewShape

open class ShapeImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    val xBaseShape: ViewShape by lazy {
        ViewShape(this)
    }

    init {
        attrs?.let {
            xBaseShape.applyAttributes(context.obtainStyledAttributes(it, R.styleable.ShapeImageView))
        }
    }

    fun setShapeBackgroundColor(@ColorInt colorId: Int) {
        xBaseShape.setSolidColor(colorId)
    }
}
