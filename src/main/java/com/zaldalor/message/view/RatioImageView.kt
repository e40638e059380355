package com.zaldalor.message.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zaldalor.message.R

/**
 * ImageView kept at width:height = ratio. WidthOrHeight "width" (0) takes the measured width and
 * derives the height; "height" (1) the other way round. A ratio of 0 leaves the size as measured.
 */
class RatioImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val basedOnHeight: Boolean
    private val ratio: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView)
        basedOnHeight = typedArray.getInt(R.styleable.RatioImageView_WidthOrHeight, 0) == 1
        ratio = typedArray.getFloat(R.styleable.RatioImageView_ratio, 0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (ratio <= 0f) return
        if (basedOnHeight) {
            setMeasuredDimension((measuredHeight * ratio).toInt(), measuredHeight)
        } else {
            setMeasuredDimension(measuredWidth, (measuredWidth / ratio).toInt())
        }
    }
}
