/*
 * Backs a compose-SMS screen where the user types content, picks recipients in another screen and
 * optionally picks a send time, then confirms a dialog. On confirm, the content, the recipient
 * list as JSON and the time go to SmsApi.submitScheduledSms. Recipient results arrive as
 * UserListLiveData events, and an empty sendTime stands for immediate sending. Try-send state from
 * SmsApi.loadTrySendInfo decides whether the test-send button shows. It is reloaded when the view
 * starts, on each LoginLiveData event and after a successful test send, and a successful submit
 * clears the form through resetForm.
 */
package com.zaldalor.message.ui.fragment.home

import android.app.Dialog
import android.view.View
import user.UserManager
import app.ui.SignAnimator
import app.order.pay.SmsApi
import com.bigkoo.pickerview.view.TimePickerView
import com.garrotix.mylibrary.base.XBaseBindingFragment
import com.zaldalor.message.R
import com.zaldalor.message.databinding.FragmentSendBinding
import com.zaldalor.message.livedata.LoginLiveData
import com.zaldalor.message.livedata.SMSLiveData
import com.zaldalor.message.livedata.UserListLiveData
import com.zaldalor.message.ui.activity.message.InputUserActivity
import com.zaldalor.message.ui.activity.tool.ReadPackActivity
import com.zaldalor.message.ui.dto.contact.ContactDto
import com.zaldalor.message.ui.dto.home.SMSDto
import com.zaldalor.message.ui.dto.user.TrySendDto
import com.zaldalor.message.utils.general.ConfigStore
import com.zaldalor.message.utils.general.TimePickerHelper
import app.ui.dialog.HintDialog
import app.login.quicklogin.QuickLoginHelper
import observer.LiveDataUtils
import app.sign.SignNewUserDialog
import toast.ToastUtils
import util.bindWordCount
import ext.DefaultValueUtils
import utils.GsonUtils

class SendFragment : XBaseBindingFragment<FragmentSendBinding>(R.layout.fragment_send) {
    var smsDto: SMSDto? = null

    /**
     * 试发送信息
     */
    var trySendDto: TrySendDto? = null

    /**
     * Built on the first openTimePicker call. The listener copies the chosen time into sendTime
     * and mirrors it on timeText, falling back to the immediate-send label when the choice is
     * empty.
     */
    private val timePicker: TimePickerView? by lazy {
        TimePickerHelper.showTimePicker(binding.root.context, object : TimePickerHelper.TimeSelectListener {
            override fun onTimeChosen(time: String) {

                sendTime = time
                if (sendTime.isEmpty()) {
                    binding.timeText.text = "立即发送"
                } else {
                    binding.timeText.text = sendTime
                }
            }
        })
    }

    /**
     * Within this class it only shows test-send errors, so both of its button callbacks are
     * no-ops.
     */
    val confirmDialog: HintDialog by lazy {
        HintDialog(binding.root.context, object : HintDialog.HintListener {
            override fun cancel() {}
            override fun ok() {}
        })
    }
    //发送时间
    var sendTime: String = ""
    // 发送对象
    val mUserList = mutableListOf<ContactDto>()

    override fun initView() {
        binding.setFragment(this)
        // Bound to the view's lifecycle, so it goes with the view. A null value is skipped, so the
        // text already in the editor stays.
        LiveDataUtils.observe(SMSLiveData.getInstance(), viewLifecycleOwner) { sms ->
            if (sms == null) return@observe
            smsDto = sms
            binding.etContent.setText(sms.content)
        }
        // Only TransmitSend events replace the recipients; other types leave mUserList untouched.
        // The label shows the single mobile number for one entry, a count such as 已选中3个用户 for
        // three entries, and nothing for an empty list.
        LiveDataUtils.observe(UserListLiveData.getInstance(), this) { sms ->
            if (sms == null) return@observe
            if (sms.type == "TransmitSend") {
                mUserList.clear()
                mUserList.addAll(DefaultValueUtils.orDefault(sms.list, arrayListOf()))
                if (mUserList.size == 1) {
                    binding.userText.text = mUserList[0].mobile
                } else {
                    if (mUserList.size > 0) {
                        binding.userText.text = "已选中${mUserList.size}个用户"
                    } else {
                        binding.userText.text = ""
                    }
                }
            }
        }
        // The event value is unused, and any login-state change refetches try-send info so the
        // test button matches the current account.
        LiveDataUtils.observe(LoginLiveData.getInstance(), this) { _ ->
            // 处理用户登录或注销后的逻辑
            loadTrySendInfo()
        }
        binding.etContent.bindWordCount(binding.tvTextNum)

        //红包签到的小红包
        binding.redSign.visibility = if (ConfigStore.getConfigDto().is_ad_reward != 0) View.VISIBLE  else View.GONE
        SignAnimator.pulse(binding.redSign)
        //点击红包 跳转到红包页面
        binding.redSign.setOnClickListener { ReadPackActivity.start(it.context) }
        //提示新用户 领取签到金额
        if (ConfigStore.getConfigDto().is_ad_reward == 2){
            // The new-user sign dialog appears only when is_ad_reward equals 2 and UserManager
            // says it is due. It is marked shown as soon as it opens, before the user answers it.
            if (UserManager.needShowSignDialog()){
                SignNewUserDialog(binding.redSign.context,object : SignNewUserDialog.SignNewUserListener{
                    override fun onConfirm(view: View, dialog: Dialog) {
                        // Confirm hands the dialog view, the red-envelope view and the dialog to
                        // SignAnimator, while cancel opens ReadPackActivity instead.
                        SignAnimator.shrinkAndDismiss(view, binding.redSign, dialog)
                    }
                    override fun onCancel() {
                        ReadPackActivity.start(binding.root.context)
                    }
                }).show()
                UserManager.markSignDialogShown()
            }
        }
        //获取试发送的数据
        loadTrySendInfo()
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    /**
     * 重置页面表单
     */
    fun resetForm() {
        binding.etContent.setText("")
        mUserList.clear()
        binding.userText.text = ""
        // Resetting to empty matches the immediate-send label set on the next line.
        sendTime = ""
        binding.timeText.text = "立即发送"
        binding.etContent.bindWordCount(binding.tvTextNum)
    }

    fun loadTrySendInfo() {
        if (UserManager.isLoggedIn()){
            // A value of "0" for is_send_sms shows the test button and any other value hides it.
            // Errors are swallowed, so the button keeps its previous visibility. When logged out
            // the button is always shown, so tapping it leads into the login path of sendTestSms.
            SmsApi.loadTrySendInfo(this).subscribe ( { response ->
                trySendDto = response.dataDto
                 if (response.dataDto.is_send_sms == "0"){
                     //试发送还未激活
                     binding.sendButton.visibility = View.VISIBLE
                 }else{
                     binding.sendButton.visibility = View.GONE
                 }

            }, { })
        }else{
            binding.sendButton.visibility = View.VISIBLE
        }
    }

    /**
     * Both checks run before any dialog opens. The content isn't trimmed, so text made only of
     * spaces passes.
     */
    fun sendSms() {
        val content = binding.etContent.text.toString()
        if (content.isEmpty()) {
            ToastUtils.show("请输入短信内容")
            return
        }
        if (mUserList.size == 0) {
            ToastUtils.show("请选择发送对象")
            return
        }
        HintDialog(binding.root.context, object : HintDialog.HintListener {
            override fun cancel() {

            }

            override fun ok() {
                // mUserList is serialized at the moment OK is tapped, not when the dialog opened.
                // On success the form is cleared; on failure only the error message is toasted and
                // the input stays.
                SmsApi.submitScheduledSms(
                    this@SendFragment,
                    content,
                    GsonUtils.toJson(mUserList),
                    sendTime
                ).subscribe({ response ->
                    ToastUtils.show("发送成功")
                    resetForm()
                }, { err ->
                    ToastUtils.show(err.message)
                })
            }
        }).showMessage("确定发送短信吗？")

    }

    /**
     * When logged in but trySendDto hasn't loaded yet, because the request is pending or failed,
     * the method returns without feedback. When logged out it only calls
     * QuickLoginHelper.prefetchMobile.
     */
    fun sendTestSms() {
        if (UserManager.isLoggedIn()){
            //已登录
            val trySend = trySendDto ?: return
            // 发送试发送短信
            HintDialog(binding.root.context, object : HintDialog.HintListener {
                override fun cancel() {

                }

                override fun ok() {
                    SmsApi.resetSmsRecords(this@SendFragment).subscribe ( { response ->
                        ToastUtils.show("发送成功")
                        // 发送成功后重新加载试发送信息
                        loadTrySendInfo()
                    }, { err ->
                        confirmDialog.showError(DefaultValueUtils.orDefault(err.message,""),"确定")
                    })
                }
            }).showConfirm("即将给 " + trySend.mobile + " 发送一条测试短信，确定发送吗？","发送","取消")
        }else{
            QuickLoginHelper.prefetchMobile(binding.root.context)
        }
    }

    // 选择时间
    fun openTimePicker() {
        timePicker?.show()
    }

    //选择用户
    fun openContactPicker() {
        // The current mUserList is passed along. The new selection comes back through the
        // UserListLiveData observer in initView, which applies it only for TransmitSend events.
        InputUserActivity.launch(binding.root.context,mUserList)
    }
}
