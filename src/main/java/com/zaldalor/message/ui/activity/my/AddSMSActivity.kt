/*
 * One screen serves both modes, chosen by the type extra. start serializes the template to JSON
 * under data; sms parses it back, or parses "{}" into an empty template when the extra is absent,
 * and initView fills both fields from it. In add mode sendAdd validates the fields and posts them
 * through SmsApi.addSms. In delete mode the fields are locked, and delete asks for confirmation
 * before the dialog's ok calls SmsApi.removeSms with the template id. Either success posts "SMS"
 * to RefreshLiveData and finishes.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.view.View
import app.order.pay.SmsApi
import app.ui.dialog.HintDialog
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityMyAddSmsBinding
import com.zaldalor.message.livedata.RefreshLiveData
import com.zaldalor.message.ui.dto.home.SMSDto
import toast.ToastUtils
import utils.GsonUtils
import util.orDefault

/**
 * Adds an SMS template, or deletes the one passed as "data" when the "type" extra is "Delete".
 * contentEditText (et_name) holds the title and phoneEditText (et_content) the content.
 */
class AddSMSActivity : AppBaseActivity<ActivityMyAddSmsBinding>(R.layout.activity_my_add_sms) {
    companion object {
        fun start(context: Context, type: String = "Add", dto: SMSDto? = null) {
            val intent = Intent(context, AddSMSActivity::class.java)
            intent.putExtra("type", type)
            if (dto != null) {
                intent.putExtra("data", GsonUtils.toJson(dto))
            }
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily, on its first use by delete.
     */
    private val confirmDialog: HintDialog by lazy {
        HintDialog(this, object : HintDialog.HintListener {
            override fun ok() {
                SmsApi.removeSms(this@AddSMSActivity, sms.id.orDefault(""))
                    .subscribe({
                        ToastUtils.show("删除成功")
                        // Posts "SMS" on the shared RefreshLiveData before finishing, so its
                        // observers see the change.
                        RefreshLiveData.getInstance().value = "SMS"
                        finish()
                    }, { ToastUtils.show(it.message) })
            }

            override fun cancel() {
            }
        })
    }
    private val smsType: String by lazy { intent.getStringExtra("type").orDefault("Add") }
    private val sms: SMSDto by lazy {
        GsonUtils.fromJson(intent.getStringExtra("data").orDefault("{}"), SMSDto::class.java)
    }

    override fun initView() {
        binding.setActivity(this)
        binding.contentEditText.setText(sms.title.orDefault(""))
        binding.phoneEditText.setText(sms.content.orDefault(""))
        // Any type other than "Delete" takes the add branch, including a missing extra, which
        // defaults to "Add".
        if (smsType == "Delete") {
            binding.firstButton.visibility = View.GONE
            binding.secondButton.visibility = View.VISIBLE
            binding.contentEditText.isEnabled = false
            binding.phoneEditText.isEnabled = false
        } else {
            binding.firstButton.visibility = View.VISIBLE
            binding.secondButton.visibility = View.GONE
        }
    }

    fun sendAdd() {
        val title = binding.contentEditText.text.toString()
        val content = binding.phoneEditText.text.toString()
        // Checks the title before the content, so an empty form reports only the missing title; no
        // request is sent until both are non-empty.
        if (title.isEmpty()) ToastUtils.show("请输入模板标题")
        else if (content.isEmpty()) ToastUtils.show("请输入模板内容")
        else SmsApi.addSms(this, title, content)
            .subscribe({
                ToastUtils.show("添加成功")
                RefreshLiveData.getInstance().value = "SMS"
                finish()
            }, { ToastUtils.show(it.message) })
    }

    fun delete() {
        confirmDialog.showMessage("确定删除模板吗？")
    }

    override fun initData() {
    }
}
