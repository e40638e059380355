/*
 * RelativeLayout that hands its ShapeRelativeLayout styled attributes to a new ViewShape during
 * construction, only when attrs is present. The shape is not kept in a field, so this class offers
 * nothing to change it later.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.garrotix.mylibrary.R
import shape.ViewShape

open class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    init {
        attrs?.let {
            ViewShape(this).applyAttributes(context.obtainStyledAttributes(it, R.styleable.ShapeRelativeLayout))
        }
    }
}
