/*
 * Builds its three children in code inside a FrameLayout: a 48 dp back button at the start, the
 * title in the centre, and the right action at the end, which stays hidden until it gets text.
 * Styled attributes are read once at construction. The setters change the texts and the right
 * action's listener afterwards.
 */
package com.garrotix.mylibrary.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.garrotix.mylibrary.R

/**
 * Title bar: a back arrow that finishes the hosting activity, a centred title (attribute
 * titleTxt) and an optional right-hand text action (attribute rightTitleTxt).
 */
class XAppTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Declared above init so that both views exist when init adds them and fills them from
     * attributes. Kotlin runs property initialisers and init blocks in source order.
     */
    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        setTextColor(0xFF333333.toInt())
    }
    private val rightView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        setTextColor(0xFF333333.toInt())
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        gravity = Gravity.CENTER_VERTICAL
        visibility = View.GONE
    }

    init {
        val backView = ImageView(context).apply {
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            scaleType = ImageView.ScaleType.CENTER
            // Finishes only when the context is an Activity; with a wrapped context the tap does
            // nothing.
            setOnClickListener { (context as? Activity)?.finish() }
        }
        // This is 48 dp in pixels, truncated; at density 2.75 it comes to 132. It sets both the
        // back button's size and the bar's minimum height.
        val size = (48 * resources.displayMetrics.density).toInt()
        minimumHeight = size
        addView(backView, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.XAppTitleBar)
            titleView.text = typedArray.getString(R.styleable.XAppTitleBar_titleTxt)
            // The right action appears only when rightTitleTxt is given, because setRightTitleTxt
            // is what makes it visible.
            typedArray.getString(R.styleable.XAppTitleBar_rightTitleTxt)?.let { text -> setRightTitleTxt(text) }
            typedArray.recycle()
        }
    }

    fun setTitleTxt(title: String) {
        titleView.text = title
    }

    fun setRightTitleTxt(title: String) {
        rightView.text = title
        rightView.visibility = View.VISIBLE
    }

    fun setRightViewClickListener(listener: View.OnClickListener) {
        rightView.setOnClickListener(listener)
    }
}
