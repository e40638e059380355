/*
 * Collects text into one SpannableStringBuilder. start marks where the latest append began, so a
 * setClickSpan called right after an append links just that piece. create hands the whole text to
 * the view.
 */
package com.zaldalor.message.utils.general

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.TextView

/** Builds a TextView's text piece by piece; a click span covers the piece appended last. */
class SpanUtils private constructor(private val view: TextView) {
    private val builder = SpannableStringBuilder()
    private var start = 0

    fun append(text: CharSequence) = apply {
        start = builder.length
        builder.append(text)
    }

    fun setClickSpan(span: ClickableSpan) = apply {
        builder.setSpan(span, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun create() {
        view.text = builder
        // Without a LinkMovementMethod the TextView does not pass taps on to its ClickableSpans.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun with(view: TextView) = SpanUtils(view)
    }
}
