/*
 * Shows one sign name either for creating it or for deleting it, chosen by the "type" extra that
 * start passes. In "Add" mode the editable name is sent through SmsApi.createTag. In "Delete" mode
 * the name is read-only, and a confirm dialog leads to SmsApi.removeById with the sign's id. Both
 * successful paths set RefreshLiveData to "Sign" before finishing, so observers can reload.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import app.order.pay.SmsApi
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMyAddSignBinding
import com.zaldalor.message.livedata.RefreshLiveData
import com.zaldalor.message.ui.dto.my.SignDto
import app.ui.dialog.HintDialog
import toast.ToastUtils
import utils.GsonUtils
import util.orDefault

class AddSignActivity : AppBaseActivity<ActivityMyAddSignBinding>(R.layout.activity_my_add_sign) {
    companion object {
        /**
         * 打开页面，需要添加删除
         */
        fun start(context: Context, type: String = "Add", dto: SignDto? = null) {
            val intent = Intent(context, AddSignActivity::class.java)
            intent.putExtra("type", type)
            if (dto != null) {
                intent.putExtra("data", GsonUtils.toJson(dto))
            }
            context.startActivity(intent)
        }
    }

    private val confirmDialog: HintDialog by lazy {
        HintDialog(
            this@AddSignActivity,
            DeleteConfirmListener(this@AddSignActivity)
        )
    }
    private val signType: String by lazy {
        intent.getStringExtra("type").orDefault("Add")
    }
    /**
     * Without a "data" extra, "{}" parses to a SignDto with no fields set, so the name field
     * starts empty.
     */
    private val sign: SignDto by lazy {
        GsonUtils.fromJson(
            intent.getStringExtra("data").orDefault("{}"),
            SignDto::class.java
        )
    }

    override fun initData() {

    }

    override fun initView() {
        binding.activity = this
        binding.editText.setText(sign.name.orDefault(""))
        // Delete mode swaps the buttons and locks the text, because removal uses the passed sign's
        // id and not the typed name.
        if (signType == "Delete") {
            binding.firstButton.visibility = View.GONE
            binding.secondButton.visibility = View.VISIBLE
            binding.editText.isEnabled = false
        } else {
            binding.firstButton.visibility = View.VISIBLE
            binding.secondButton.visibility = View.GONE
        }
    }

    fun addSign() {
        val signName = binding.editText.text.toString()
        // Only an empty string is rejected, so a name made only of spaces still goes to the
        // request.
        if (signName.isEmpty()) {
            ToastUtils.show("请输入签名名字")
            return
        }
        SmsApi.createTag(this, signName)
            .subscribe({
                ToastUtils.show("添加成功")
                RefreshLiveData.getInstance().value = "Sign"
                finish()
            }, {
                ToastUtils.show(it.message)
            })
    }

    fun delete() {
        confirmDialog.showMessage("确定删除签名吗？")
    }

    /**
     * Holds the activity so that the dialog's ok can call removeById with activity.sign's id;
     * cancel does nothing and leaves the screen open.
     */
    private class DeleteConfirmListener(private val activity: AddSignActivity) :
        HintDialog.HintListener {
        override fun ok() {
            SmsApi.removeById(activity, activity.sign.id.orDefault(""))
                .subscribe({
                    ToastUtils.show("删除成功")
                    RefreshLiveData.getInstance().value = "Sign"
                    activity.finish()
                }, { ToastUtils.show(it.message) })
        }

        override fun cancel() {
        }
    }

}
