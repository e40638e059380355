/*
 * Order confirmation dialog for an SMS package. bindPackage stores the package, fills in the order
 * text and shows the dialog. selectPayType switches between alipay and wechat and updates their
 * icons, and pay sends the order request through the chosen route. Payment waits on the agreement
 * box: while it is unticked, pay opens the agreement dialog instead, and agreeing there ticks the
 * box and calls pay again.
 */
package app.ui.dialog2

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.agreement.VerifyAgreementDialog
import app.agreement.setReadAndAgreeText
import manager.AppManager
import base.BaseBindingDialog
import app.order.pay.PayConfig
import util.setOnClick
import util.orDefault
import fuyou.FuyouPayLauncher
import payresult.PayResultNavigator
import app.order.pay.OrderPayRequests
import time.DateUtils
import toast.ToastUtils
import wxpay.WechatPayLauncher
import com.talvatia.pay.sdk.FUPayType
import com.zaldalor.message.R
import com.zaldalor.message.databinding.DialogOrderPlayBinding
import com.zaldalor.message.ui.dto.BaseResDto
import com.zaldalor.message.ui.dto.buy.SmsPackageDto
import io.reactivex.functions.Consumer

class OrderPlayDialog(
    val mContext: Context,
    private val owner: LifecycleOwner,
) : BaseBindingDialog<DialogOrderPlayBinding>(mContext, R.layout.dialog_order_play) {

    /**
     * Init blocks and property initializers run in declaration order, so payType and
     * selectedPackage are not yet initialized while initWindow runs.
     */
    init {
        initWindow()
    }

    /** "alipay" or "wechat" */
    private var payType: String = "alipay"
    /**
     * Built on the first unticked pay. onAgree marks the box selected just as onAgreementClick
     * does, then posts pay on tvXy 200 ms later. On that second call the box is found ticked, so
     * payment goes ahead.
     */
    val verifyAgreementDialog by lazy {
        VerifyAgreementDialog(mContext, object : VerifyAgreementDialog.VerifyAgreementListener {
            override fun onAgree() {
                binding.agreeCheckBox.isSelected = true
                binding.agreeIcon.setImageResource(R.drawable.ic_checked)
                binding.tvXy.postDelayed({
                    pay()
                }, 200)
            }
        })
    }

    /**
     * Stays null until bindPackage runs; pay still sends a request then, with the id taken from
     * orDefault.
     */
    private var selectedPackage: SmsPackageDto? = null

    /**
     * The ticked state lives only in the box's isSelected, which pay reads; the icon merely
     * mirrors it.
     */
    private fun onAgreementClick(v: View) {
        // 切换选择状态
        binding.agreeCheckBox.isSelected = !binding.agreeCheckBox.isSelected
        if (binding.agreeCheckBox.isSelected) {
            binding.agreeIcon.setImageResource(R.drawable.ic_checked)
        } else {
            binding.agreeIcon.setImageResource(R.drawable.ic_no_check)
        }
    }

    /**
     * Payment needs the agreement box ticked; otherwise only the agreement dialog opens. The
     * dialog is dismissed before each request starts, so failures appear as toasts. Each method
     * picks between the FuyouPayLauncher route and its own route through PayConfig.
     */
    fun pay() {
        // 检验是否勾选协议
        if (binding.agreeCheckBox.isSelected) {
            // Only selectPayType changes payType, and only to these two strings, so one of the
            // branches always applies.
            when (payType) {
                "alipay" -> {
                    dismiss()
                    if (PayConfig.instance.get().isAliFuyouPay()) {
                        OrderPayRequests.requestFuyouPaySms(owner, selectedPackage?.id.orDefault("")).subscribe({ dto ->
                            FuyouPayLauncher.launch(mContext, dto.dataDto, FUPayType.ALIPAYJL)
                        }, {
                            ToastUtils.show(mContext, it.message)
                        })
                    } else {
                        // On success AlipayResultHandler opens the pay result screen with the
                        // response data as a string.
                        OrderPayRequests.requestOrderPlaySms(owner, selectedPackage?.id.orDefault("")).subscribe(AlipayResultHandler, AlipayErrorHandler)
                    }
                }
                "wechat" -> {
                    dismiss()
                    if (PayConfig.instance.get().isWxFuyouPay()) {
                        // Both Fuyou routes send the same requestFuyouPaySms request; only the
                        // launch type differs, ALIPAYJL for alipay and WX_MINI_PROGRAM here.
                        OrderPayRequests.requestFuyouPaySms(owner, selectedPackage?.id.orDefault("")).subscribe({ dto ->
                            FuyouPayLauncher.launch(mContext, dto.dataDto, FUPayType.WX_MINI_PROGRAM)
                        }, {
                            ToastUtils.show(mContext, it.message)
                        })
                    } else {
                        // The response data goes straight to WechatPayLauncher, and failures go to
                        // WechatErrorHandler.
                        OrderPayRequests.requestWechatPaySms(owner, selectedPackage?.id.orDefault("")).subscribe({
                            WechatPayLauncher.launch(mContext, it.dataDto)
                        }, WechatErrorHandler)
                    }
                }
            }
        } else {
            verifyAgreementDialog.show()
        }
    }

    /**
     * 选择支付方式
     * @param type 1 = 支付宝支付，2 = 微信支付
     */
    fun selectPayType(type: Int) {
        // Codes other than 1 and 2 leave payType and both icons unchanged; for example,
        // selectPayType(2) sets "wechat", highlights wechatIcon and resets alipayIcon.
        when (type) {
            1 -> {
                payType = "alipay"
                binding.alipayIcon.setImageResource(R.drawable.icon_select_color)
                binding.wechatIcon.setImageResource(R.drawable.icon_select_default)
            }
            2 -> {
                payType = "wechat"
                binding.wechatIcon.setImageResource(R.drawable.icon_select_color)
                binding.alipayIcon.setImageResource(R.drawable.icon_select_default)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindPackage(dto: SmsPackageDto) {
        selectedPackage = dto
        binding.goodsNameText.text = "商品名称：${dto.name}"
        binding.priceText.text = "订单金额：${dto.price}元"
        binding.timeText.text = "下单时间：${DateUtils.now()}"
        binding.validityText.text = "有效期限：${dto.validity_day}天"
        show()
    }

    override fun initData() {
    }

    override fun initView() {
        // 协议选择
        binding.agreeCheckBox.setOnClickListener { v -> onAgreementClick(v) }
        binding.tvXy.setReadAndAgreeText()
        // 支付方式选择
        binding.alipayLayout.setOnClickListener { v -> onAlipayClick(v) }
        binding.wechatLayout.setOnClickListener { v -> onWechatClick(v) }
        // 支付按钮
        binding.payButton.setOnClick { pay() }
    }

    private fun onAlipayClick(v: View) {
        selectPayType(1)
    }

    private fun onWechatClick(v: View) {
        selectPayType(2)
    }

    /**
     * Unlike the Fuyou failure lambdas, both error handlers show the toast without passing
     * mContext.
     */
    private object AlipayErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtils.show(t.message)
        }
    }

    private object WechatErrorHandler : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            ToastUtils.show(t.message)
        }
    }

    private object AlipayResultHandler : Consumer<BaseResDto<Any>> {
        override fun accept(dto: BaseResDto<Any>) {
            // Opens the pay screen from the top activity, not from this dialog, which pay() has
            // already dismissed.
            PayResultNavigator().open(AppManager.topActivity(), dto.dataDto.toString())
        }
    }
}
