/*
 * Fills in the settings rows' icons and the agreement line. show maps a row type to a mipmap name,
 * and bind builds the consent text through SpanUtils. link makes each agreement piece a colored,
 * non-underlined link that opens its page through AccountManager.
 */
package common

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zaldalor.message.R
import com.zaldalor.message.utils.general.SpanUtils
import route.AccountManager

object BitmapLoader {
    private val icons = mapOf(
        "Sign" to "icon_my_sign", "SMS" to "icon_sms", "Send" to "icon_my_send",
        "Recharge" to "icon_my_recharge", "Feedback" to "icon_my_feed_back", "KeFu" to "icon_my_help",
        "ResetPassword" to "icon_setting_pwd", "RealName" to "icon_setting_real_name",
        "BindPhone" to "icon_phone", "ClearCache" to "icon_my_clear"
    )

    /** The settings row icon for [type]: its mipmap when the app has it, else the settings icon. */
    fun show(view: ImageView, type: String) {
        // A type with no entry in icons, such as "Consignee", or a name the app has no mipmap for
        // yields id 0, so the settings drawable shows.
        val id = view.resources.getIdentifier(icons[type] ?: "", "mipmap", view.context.packageName)
        view.setImageResource(if (id != 0) id else R.drawable.icon_setting)
    }

    /** The read-and-agree text with links to the user agreement and the privacy policy. */
    fun bind(view: TextView) {
        // Each setClickSpan follows the append it links, so only the two bracketed titles are
        // clickable.
        SpanUtils.with(view).append("已阅读并同意").append("《用户协议》").setClickSpan(link(view, "ServiceAgreement"))
            .append("和").append("《隐私政策》").setClickSpan(link(view, "PrivacyAgreement")).create()
    }

    private fun link(view: TextView, type: String) = object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ContextCompat.getColor(view.context, R.color.text_agreement)
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) = AccountManager.openAgreement(widget.context, type)
    }
}
