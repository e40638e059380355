/*
 * Binds SignDto items to adapter_sign_list rows and reports a row tap through the
 * OnSignClickListener passed in at construction. Each bind fills the name, status label and
 * creation time, and colours the status by its code. It shows the note panel only for codes other
 * than 0 and 1, and marks the sign as public or private on the action button.
 */
package com.zaldalor.message.ui.adapter.sms

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterSignListBinding
import com.zaldalor.message.ui.dto.my.SignDto
import util.setTextColorRes

/**
 * 签名列表
 *
 */
class SignListAdapter(private val listener: OnSignClickListener) :
    XRvBindingPureDataAdapter<SignDto>(R.layout.adapter_sign_list) {
    /**
     * Callback for a tap on a row's container; it receives the item bound to that row.
     */
    interface OnSignClickListener {
        fun onSignClick(data: SignDto)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindView(holder: XRvBindingHolder, position: Int, data: SignDto) {
        val itemBinding = holder.getBinding<AdapterSignListBinding>()
        itemBinding.phoneText.setText(data.name)
        itemBinding.timeText.setText(data.status_name)
        itemBinding.nameText.text = "添加时间：" + data.created_at
        // Hidden on every bind first, so only the else branch below can show the note, whatever
        // the row showed before.
        itemBinding.topLayout.visibility = View.GONE
        when (data.status) {
            0 -> {
                itemBinding.timeText.setTextColorRes(R.color.color_089BFF)
            }

            1 -> {
                itemBinding.timeText.setTextColorRes(R.color.color_66C668)
            }

            else -> {
                itemBinding.timeText.setTextColorRes(R.color.color_FF6060)
                itemBinding.topLayout.visibility = View.VISIBLE
                itemBinding.statusText.text = data.status_note
            }
        }
        // A value of 1 marks a public sign; any other value, including 0, renders as private.
        when (data.is_public_sgin) {
            1 -> {
                itemBinding.actionButton.setShapeBackgroundColorRes(R.color.color_F9FDFF)
                itemBinding.actionButton.setTextColor(ContextCompat.getColor(itemBinding.actionButton.context, R.color.color_089BFF))
                itemBinding.actionButton.text = "公共"
            }

            else -> {
                itemBinding.actionButton.setShapeBackgroundColorRes(R.color.color_F4FFFB)
                itemBinding.actionButton.setTextColor(ContextCompat.getColor(itemBinding.actionButton.context, R.color.color_20BB89))
                itemBinding.actionButton.text = "私人"
            }
        }

        itemBinding.container.setOnClickListener {
            listener.onSignClick(data)
        }
    }

}
