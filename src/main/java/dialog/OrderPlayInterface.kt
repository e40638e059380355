package dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import base.BaseBindingDialog
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogUpdateBinding
import com.zaldalor.message.utils.update.UpdateAppDto

/**
 * The update dialog: shows the new version and its notes. A forced update ("1") has no cancel
 * button and can't be dismissed.
 */
class OrderPlayInterface(
    context: Context,
    private val dto: UpdateAppDto,
    private val callback: InstallCallback
) : BaseBindingDialog<DialogUpdateBinding>(context, R.layout.dialog_update) {

    interface InstallCallback {
        fun onConfirm(v: Dialog)
    }

    companion object {
        fun show(context: Context, dto: UpdateAppDto, callback: InstallCallback) {
            OrderPlayInterface(context, dto, callback).show()
        }
    }

    private val forced: Boolean get() = dto.isForced == "1"

    override fun initView() {
        setCancelable(!forced)
        setCanceledOnTouchOutside(!forced)
        binding.tvNewVersion.text = dto.version
        binding.tvUpdateContent.text = dto.app_note
        binding.tvCancel.visibility = if (forced) View.GONE else View.VISIBLE
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvUpdate.setOnClickListener {
            callback.onConfirm(this)
            if (!forced) dismiss()
        }
    }

    override fun initData() {
    }
}
