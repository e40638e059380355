/*
 * EditText that draws its background through a TextViewShape. Attributes from the ShapeEditText
 * styleable are applied while it is being built. The setters then send fill colour, stroke and
 * corner radius to that same shape instance.
 */
package com.garrotix.mylibrary.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatEditText
import com.garrotix.mylibrary.R
import shape.TextViewShape

open class ShapeEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Created lazily, typically by init during inflation, or else by the first setter call.
     */
    val xBaseShape: TextViewShape<ShapeEditText> by lazy {
        TextViewShape(this)
    }

    init {
        // Only inflation with attrs applies styled values and sets both focus flags; an instance
        // built in code skips this whole block.
        attrs?.let {
            xBaseShape.apply {
                val mTypedArray =
                    context.obtainStyledAttributes(it, R.styleable.ShapeEditText)
                applyAttributes(mTypedArray)
                isFocusable = true
                isFocusableInTouchMode = true
            }
        }

    }

    fun setShapeBackgroundColorRes(@ColorRes colorId: Int) {
        xBaseShape.setSolidColorRes(colorId)
    }

    @JvmOverloads
    fun setShapeBorderColor(@ColorRes colorId: Int, borderWidth: Float = -1F) {
        xBaseShape.setStroke(colorId, borderWidth)
    }

    /**
     * 设置圆角
     */
    fun setShapeCorners(cornerRadius: Float) {
        xBaseShape.setCornerRadius(cornerRadius)
    }

}
