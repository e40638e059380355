package util

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/** A click handler that ignores taps coming within 500 ms of the last one it let through. */
fun View.setOnClick(clickHandler: (View) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= 500) {
            last = now
            clickHandler(it)
        }
    }
}

fun dpToPx(context: Context, dp: Float): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

fun TextView.setTextColorRes(colorRes: Int) = setTextColor(ContextCompat.getColor(context, colorRes))

fun TextView.applyTextSize(sp: Float) = setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)

fun ImageView.setTint(color: Int) = ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))

fun ImageView.load(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads an image URL with corners rounded by [radius] dp. */
fun ImageView.loadUrl(url: String?, radius: Float) {
    Glide.with(this).load(url).transform(RoundedCorners(dpToPx(context, radius))).into(this)
}

fun ImageView.loadRes(resId: Int, radius: Float) {
    Glide.with(this).load(resId).transform(RoundedCorners(dpToPx(context, radius))).into(this)
}

/** The first character of a name, shown in a round avatar. */
fun String.toAvatarText(): String = take(1)

/** The app's mipmap named by this string, as a bitmap; null if there is none. */
fun String.toMipmapBitmap(context: Context): Bitmap? =
    BitmapFactory.decodeResource(context.resources, context.resources.getIdentifier(this, "mipmap", context.packageName))

/** Shows this field's character count in [countView], now and as it changes. */
fun EditText.bindWordCount(countView: TextView) {
    countView.text = length().toString()
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            countView.text = s?.length.orDefault(0).toString()
        }
    })
}
