/*
 * Dialog that lists consignee price options loaded through SmsApi and opens OrderPlayActivity for
 * the one chosen. initData requests the prices with the lifecycle owner and hands the result to
 * the adapter. Each adapter button starts OrderPlayActivity with that option's id and price,
 * tagged "Open_Consignee". The action button starts it with the bound detail's unlock price,
 * tagged "Unlock_Consignee", then closes the dialog. A failed load shows its error message as a
 * toast.
 */
package app.ui.dialog2

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.order.pay.SmsApi
import base.BaseBindingDialog
import ext.addDivider
import ext.linearLayoutManager
import util.orDefault
import ext.bindAdapter
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogCosigneeBinding
import com.zaldalor.message.ui.activity.order.OrderPlayActivity
import com.zaldalor.message.ui.adapter.consignee.ConsigneeBtnAdapter
import com.zaldalor.message.ui.dto.consignee.ConsigneePriceDto
import toast.ToastUtils

class ConsigneeDialog constructor(
    owner: LifecycleOwner,
    context: Context,
) : BaseBindingDialog<DialogCosigneeBinding>(context, R.layout.dialog_cosignee) {

    private val owner = owner
    val adapter by lazy {
        ConsigneeBtnAdapter(object : ConsigneeBtnAdapter.OnBtnClickListener {
            override fun onBtnClick(dto: ConsigneePriceDto) {
                OrderPlayActivity.start(context, dto.id.orDefault(""), dto.price.orDefault(""), "Open_Consignee")
            }
        })
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }

    private fun onUnlockClick(v: View) {
        // Without a bound detail or info, nothing starts, but the dialog still closes.
        binding.consigneeDetail?.info?.let { info ->
            OrderPlayActivity.start(v.context, info.id.orDefault(""), info.unlock_price.orDefault(""), "Unlock_Consignee")
        }
        dismiss()
    }

    override fun initData() {
        SmsApi.loadConsigneePrices(owner).subscribe({ adapter.setData(it.dataDto) }, { ToastUtils.show(it.message) })
    }

    override fun initView() {
        binding.recycleView.linearLayoutManager().bindAdapter(adapter).addDivider(10f)
        binding.closeIcon.setOnClickListener { onCloseClick(it) }
        binding.actionButton.setOnClickListener { onUnlockClick(it) }
    }
}
