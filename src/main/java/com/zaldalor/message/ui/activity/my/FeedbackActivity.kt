/*
 * Collects a problem type and free text and posts them with an optional id through
 * SmsApi.submitFeedback. start opens the screen only for a logged-in user and otherwise calls
 * QuickLoginHelper.prefetchMobile. The type comes from ProblemSelectDialog, whose listener writes
 * the chosen text into typeText. submit reads that field back and checks both fields before
 * sending the request.
 */
package com.zaldalor.message.ui.activity.my

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.order.pay.SmsApi
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityFeedbackBinding
import app.ui.dialog.ProblemSelectDialog
import app.login.quicklogin.QuickLoginHelper
import toast.ToastUtils
import user.UserManager
import util.orDefault

class FeedbackActivity : AppBaseActivity<ActivityFeedbackBinding>(R.layout.activity_feedback) {
    companion object {
        fun start(context: Context, id: String = "") {
            if (UserManager.isLoggedIn()) {
                val intent = Intent(context, FeedbackActivity::class.java)
                intent.putExtra("id", id)
                context.startActivity(intent)
            } else {
                QuickLoginHelper.prefetchMobile(context)
            }
        }
    }

    /**
     * Empty when the screen is started without an id, and it is still passed to submitFeedback in
     * that case.
     */
    val mId: String by lazy {
        intent.getStringExtra("id").orDefault("")
    }
    private val typeDialog: ProblemSelectDialog by lazy {
        ProblemSelectDialog(
            this@FeedbackActivity,
            FeedbackTextSelectListener(this@FeedbackActivity)
        )
    }

    override fun initData() {
    }

    override fun initView() {
        binding.activity = this
        // The right view opens FeedbackListActivity, which applies the same login check before
        // opening.
        binding.titleBar.setRightViewClickListener {
            FeedbackListActivity.start(this)
        }
    }

    fun submit() {
        val type = binding.typeText.text.toString()
        val content = binding.editText.text.toString()
        // The type is checked first, so when both fields are empty only the type prompt shows.
        if (TextUtils.isEmpty(type)) {
            ToastUtils.show("请选择问题类型")
            return
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show("请输入反馈内容")
            return
        }
        SmsApi.submitFeedback(this, type, content, mId)
            .subscribe({ _ ->
                ToastUtils.show("反馈成功")
                finish()
            }, {
                ToastUtils.show(it.message)
            })
    }

    fun showTypeDialog() {
        typeDialog.show()
    }

    private class FeedbackTextSelectListener(private val activity: FeedbackActivity) :
        ProblemSelectDialog.SelectListener {
        /**
         * The chosen text fills typeText, which is the only place submit reads the type from.
         */
        override fun onSelected(text: String) {
            activity.binding.typeText.setText(text)
        }
    }
}
