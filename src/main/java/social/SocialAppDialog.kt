/*
 * Lists social apps as tappable rows built in code inside the dialog's layout root; setSocialApps
 * may be called again to replace the list.
 */
package social

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import base.BaseBindingDialog
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogSocialSoftwareBinding
import com.zaldalor.message.ui.dto.tool.SocialAppDto

/** One row per social app; tapping one hands it to onPick and closes. */
class SocialAppDialog(context: Context, private val onPick: (SocialAppDto) -> Unit) :
    BaseBindingDialog<DialogSocialSoftwareBinding>(context, R.layout.dialog_social_software) {

    init {
        initWindow()
    }

    fun setSocialApps(list: List<SocialAppDto>) {
        // The layout's root must be a LinearLayout, otherwise this cast throws.
        val root = binding.root as LinearLayout
        // Clearing first keeps repeated calls from stacking rows.
        root.removeAllViews()
        list.forEach { app ->
            root.addView(TextView(context).apply {
                text = app.name
                gravity = Gravity.CENTER
                // 36 pixels above and below, not scaled by density.
                setPadding(0, 36, 0, 36)
                setOnClickListener {
                    onPick(app)
                    dismiss()
                }
            }, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
