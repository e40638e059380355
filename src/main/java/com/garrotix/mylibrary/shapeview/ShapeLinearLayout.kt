/*
 * LinearLayout that hands its background shape to a ViewShape. Attributes from the
 * ShapeLinearLayout styleable go to that shape during construction. The colour, border and corner
 * setters below all update the same shape object.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.garrotix.mylibrary.R
import shape.ViewShape

open class ShapeLinearLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Created on first access, which is the init block when attributes exist, otherwise the first
     * setter call.
     */
    val xBaseShape: ViewShape by lazy {
        ViewShape(this)
    }

    init {
        attrs?.let {
            xBaseShape.apply {
                // Skipped when attrs is null, so a layout constructed in code gets no styled
                // values from here.
                val mTypedArray =
                    context.obtainStyledAttributes(it, R.styleable.ShapeLinearLayout)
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
