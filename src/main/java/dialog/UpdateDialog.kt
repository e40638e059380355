/*
 * Shows an app update from an UpdateAppDto and reports the confirm tap through InstallCallback.
 * Whether the update is forced decides if the dialog can be cancelled, whether the cancel button
 * shows, and whether confirming closes it.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import base.BaseBindingDialog
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogUpdateBinding
import com.zaldalor.message.utils.update.UpdateAppDto

/**
 * The update dialog: shows the new version (tv_new_version) and its notes (tv_update_content).
 * tv_update confirms; a forced update ("1") hides tv_cancel and can't be dismissed.
 */
class UpdateDialog(
    context: Context,
    private val dto: UpdateAppDto,
    private val callback: InstallCallback
) : BaseBindingDialog<DialogUpdateBinding>(context, R.layout.dialog_update) {

    interface InstallCallback {
        fun onConfirm(v: Dialog)
    }

    companion object {
        fun show(context: Context, dto: UpdateAppDto, callback: InstallCallback) {
            UpdateDialog(context, dto, callback).show()
        }
    }

    /**
     * Only the exact string "1" forces the update; any other value, null included, lets the user
     * decline.
     */
    private val forced: Boolean get() = dto.isForced == "1"

    override fun initView() {
        // A forced update blocks both back-press and outside-tap dismissal.
        setCancelable(!forced)
        setCanceledOnTouchOutside(!forced)
        binding.root.findViewById<TextView>(R.id.tv_new_version).text = dto.version
        binding.root.findViewById<TextView>(R.id.tv_update_content).text = dto.app_note
        val cancelView = binding.root.findViewById<View>(R.id.tv_cancel)
        cancelView.visibility = if (forced) View.GONE else View.VISIBLE
        cancelView.setOnClickListener { dismiss() }
        binding.root.findViewById<View>(R.id.tv_update).setOnClickListener {
            callback.onConfirm(this)
            // A forced dialog stays open after onConfirm, so the user has no way to close it.
            if (!forced) dismiss()
        }
    }

    override fun initData() {
    }
}
