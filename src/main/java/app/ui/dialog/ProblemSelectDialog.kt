/*
 * Shows a wheel of three fixed feedback types that does not wrap around. On confirm it passes the
 * centred entry to the listener and closes. The constructor's init block calls initWindow, and the
 * wheel is styled and filled in initListener.
 */
package app.ui.dialog

import android.content.Context
import androidx.core.content.ContextCompat
import com.contrarywind.adapter.ArrayWheelAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogSelectProblemBinding
import base.BaseBindingDialog

/**
 * 问题反馈类型选择弹窗。
 *
 * 使用滚轮选择问题类型，确认后把当前选中项通过回调返回。
 */
class ProblemSelectDialog(
    private val mContext: Context,
    private val listener: SelectListener
) : BaseBindingDialog<DialogSelectProblemBinding>(mContext, R.layout.dialog_select_problem) {

    init {
        initWindow()
    }

    override fun initView() {
    }

    override fun initListener() {
        binding.wheelView.setDividerColor(ContextCompat.getColor(context, R.color.color_DDDDDD))
        binding.wheelView.setCyclic(false)
        binding.wheelView.setTextSize(24f)
        binding.wheelView.setTextColorCenter(ContextCompat.getColor(mContext, R.color.color_FF495E))
        // getOptions builds a new list on each call. The adapter and the confirm lookup match only
        // because both copies hold the same entries in the same order.
        binding.wheelView.setAdapter(ArrayWheelAdapter(getOptions()))
        binding.confirmButton.setOnClickListener {
            // The wheel's index picks from a fresh copy of the list. For example, item 1 gives
            // 问题投诉.
            val selected = getOptions()[binding.wheelView.getCurrentItem()]
            listener.onSelected(selected)
            dismiss()
        }
    }

    private fun getOptions(): MutableList<String> {
        return mutableListOf("功能建议", "问题投诉", "程序问题")
    }

    interface SelectListener {
        /**
         * 用户确认问题类型后回调。
         */
        fun onSelected(text: String)
    }
}
