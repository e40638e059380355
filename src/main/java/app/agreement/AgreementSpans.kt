/*
 * Two TextView extensions build the same styled sentence. Each one appends fixed leading text and
 * then the agreement title, which is clickable, drawn in the text_agreement color without
 * underline, and opens WebActivity on the agreement page with that title. The two differ only in
 * the leading text, so the target page and title are written twice.
 */
package app.agreement

import android.widget.TextView
import androidx.core.content.ContextCompat
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.zaldalor.message.R
import com.zaldalor.message.ui.activity.main.WebActivity
import com.zaldalor.message.utils.general.SpanUtils

fun TextView.setReadAndAgreeText() {
    SpanUtils.with(this)
        .append("已阅读并同意 ")
        .append("《会员协议》")
        .setClickSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                // The color is looked up from the TextView's context each time the span draws its
                // text.
                ds.color = ContextCompat.getColor(context, R.color.text_agreement)
                ds.isUnderlineText = false // 取消下划线
            }

            override fun onClick(widget: View) {
                // 在这里处理点击事件，跳转到《会员协议》的页面
                WebActivity.start(context, "https://agreement.example/h5/#/detail?id=119", "会员协议")
            }
        })
        .create()
}

fun TextView.setPaymentAgreementText() {
    SpanUtils.with(this)
        .append("如需支付，请先同意")
        .append("《会员协议》")
        .setClickSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(context, R.color.text_agreement)
                ds.isUnderlineText = false
            }

            // This opens the same page and title as setReadAndAgreeText, so changing the agreement
            // target means editing both functions.
            override fun onClick(widget: View) {
                WebActivity.start(context, "https://agreement.example/h5/#/detail?id=119", "会员协议")
            }
        })
        .create()
}
