/*
 * Binds each price entry to a single-button row and shows its btn_text as the label. A tap
 * anywhere on the row's container, not only on the button itself, hands that row's
 * ConsigneePriceDto back through the OnBtnClickListener supplied to the constructor.
 */
package com.zaldalor.message.ui.adapter.consignee

import android.annotation.SuppressLint
import com.garrotix.mylibrary.adapter.XRvBindingHolder
import com.garrotix.mylibrary.adapter.XRvBindingPureDataAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.AdapterConsigneeBtnBinding
import com.zaldalor.message.ui.dto.consignee.ConsigneePriceDto

class ConsigneeBtnAdapter(
    private val listener: OnBtnClickListener
) : XRvBindingPureDataAdapter<ConsigneePriceDto>(R.layout.adapter_consignee_btn) {

    interface OnBtnClickListener {
        fun onBtnClick(dto: ConsigneePriceDto)
    }


    @SuppressLint("SetTextI18n")
    override fun onBindView(
        holder: XRvBindingHolder,
        position: Int,
        data: ConsigneePriceDto
    ) {
        (holder.getBinding() as AdapterConsigneeBtnBinding).run {
            actionButton.text = data.btn_text
            // The listener captures this row's data at bind time, so a recycled row reports
            // whichever entry it was last bound to.
            container.setOnClickListener {
                listener.onBtnClick(data)
            }
        }
    }

}
