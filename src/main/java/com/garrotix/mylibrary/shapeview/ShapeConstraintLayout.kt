/*
 * ConstraintLayout that hands its background shape to a ViewShape. Attributes from the
 * ShapeConstraintLayout styleable go to that shape during construction. The public setters later
 * send colour, border and corner changes to the same shape object.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrotix.mylibrary.R
import shape.ViewShape

open class ShapeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Built on first access: inflation with attributes creates it in init, otherwise the first
     * setter call does.
     */
    val xBaseShape: ViewShape by lazy {
        ViewShape(this)
    }

    init {
        attrs?.let {
            xBaseShape.apply {
                // Runs only when attrs is non-null, so a layout created in code gets no styled
                // values here.
                val mTypedArray =
                    context.obtainStyledAttributes(it, R.styleable.ShapeConstraintLayout)
                applyAttributes(mTypedArray)
            }
        }

    }

    fun setShapeBackgroundColorRes(@ColorRes colorId: Int) {
        xBaseShape.setSolidColorRes(colorId)
    }

    fun setShapeBackgroundColor(@ColorInt colorId: Int) {
        xBaseShape.setSolidColor(colorId)
    }

    @JvmOverloads
    fun setShapeBorderColor(@ColorRes colorId: Int, borderWidth: Float = -1F) {
        xBaseShape.setStroke(colorId, borderWidth)
    }

    @JvmOverloads
    fun setShapeBorderColorRes(@ColorRes colorId: Int, borderWidth: Float = -1F) {
        xBaseShape.setStroke(colorId, borderWidth)
    }

    /**
     * 设置圆角
     */
    fun setShapeCorners(cornerRadius: Float) {
        xBaseShape.setCornerRadius(cornerRadius)
    }

}
