/*
 * Payment screen for a single order. The caller passes an order id, a price and an order kind
 * through start(). The user picks Alipay or WeChat and must tick the consent box before paying.
 * pay() combines the kind, the chosen channel and the Fuyou switches in PayConfig to pick one
 * OrderPayRequests call, then hands the returned dataDto to the Fuyou launcher, the result
 * navigator or the WeChat launcher. The consent dialog loops back into pay() once the user agrees.
 * The screen closes itself when PayRefreshData reports a successful payment, after passing the
 * order kind on through PaySureRefreshData.
 */
package com.zaldalor.message.ui.activity.order

import android.content.Context
import android.content.Intent
import com.talvatia.pay.sdk.FUPayType
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivityOrderPlayBinding
import com.zaldalor.message.livedata.PayRefreshData
import com.zaldalor.message.livedata.PaySureRefreshData
import util.orDefault
import lifecycle.observeChanges
import app.order.pay.OrderPayRequests
import app.agreement.VerifyAgreementDialog
import app.agreement.setReadAndAgreeText
import app.order.pay.PayConfig
import payresult.PayResultNavigator
import fuyou.FuyouPayLauncher
import wxpay.WechatPayLauncher
import toast.ToastUtils

class OrderPlayActivity : AppBaseActivity<ActivityOrderPlayBinding>(R.layout.activity_order_play) {

    /**
     * Order id from the "id" extra, read on first use. A missing extra becomes "0", so opening the
     * screen without an id still sends requests, with id "0". Besides this screen, it is the only
     * argument given to each OrderPayRequests call.
     */
    private val shoppingId: String by lazy { intent.getStringExtra("id").orDefault("0") }
    /**
     * Shown verbatim in tvPrice. pay() never reads it, so in this class a wrong value only changes
     * what is displayed.
     */
    private val price: String by lazy { intent.getStringExtra("price").orDefault("0") }
    /**
     * Order kind that pay() matches exactly against "SMS", "Vip", "Open_Consignee" and
     * "Unlock_Consignee". The default "0", or any other text, makes pay() do nothing even with
     * consent. On success the same string is posted to PaySureRefreshData.
     */
    private val type: String by lazy { intent.getStringExtra("type").orDefault("0") }
    /**
     * Holds either "alipay" or "wechat" and is changed only by selectPayMethod. It starts as
     * "alipay", so paying without touching the options goes down the Alipay branches.
     */
    private var payChannel = "alipay"

    /**
     * Shown by pay() when consent is missing. Agreeing ticks the box, swaps the icon and calls pay()
     * again after 200 ms, which now goes on to payment.
     */
    private val verifyAgreementDialog: VerifyAgreementDialog by lazy {
        VerifyAgreementDialog(activityContext, object : VerifyAgreementDialog.VerifyAgreementListener {
            override fun onAgree() {
                binding.layoutAgree.isSelected = true
                binding.ivAgree.setImageResource(R.drawable.public_ic_check_circle_on)
                // postDelayed on tvXy runs pay() on the main thread after the dialog's own
                // callback has finished, with the box already selected.
                binding.tvXy.postDelayed(
                        Runnable {
                            pay()
                        }, 200
                )
            }
        })
    }

    companion object {
        /**
         * The keys "id", "price" and "type" must match the lazy reads above. run returns the last
         * putExtra result, which is the same Intent, so startActivity receives it with all three
         * extras.
         */
        fun start(context: Context, id: String, price: String, type: String) {
            context.startActivity(
                Intent(context, OrderPlayActivity::class.java)
                    .run {
                        putExtra("id", id)
                        putExtra("price", price)
                        putExtra("type", type)
                    }
            )
        }
    }

    /**
     * The selected state of layoutAgree is the only consent flag, because pay() reads isSelected
     * directly. The icon is therefore switched here and in the dialog to stay in step with it.
     */
    override fun initData() {
        binding.layoutAgree.setOnClickListener { view ->
            binding.layoutAgree.isSelected = !binding.layoutAgree.isSelected
            if (binding.layoutAgree.isSelected) {
                binding.ivAgree.setImageResource(R.drawable.public_ic_check_circle_on)
            } else {
                binding.ivAgree.setImageResource(R.drawable.public_ic_check_circle_off)
            }
        }
        binding.tvXy.setReadAndAgreeText()
    }

    override fun initView() {
        binding.setClick(this)
        binding.tvPrice.text = price
        //同步刷新数据 (only answers after this screen opened; an earlier order's success is not replayed)
        PayRefreshData.getInstance().observeChanges(this) {
            // A null event or a null isSuccess counts as false through orDefault, so only an
            // explicit success closes the screen.
            if (it?.isSuccess.orDefault(false)) {
                // The kind is published before finish(), so PaySureRefreshData listeners learn
                // which kind of order was paid; it is the same string pay() switched on.
                PaySureRefreshData.getInstance().value = type
                finish()
            }
        }

    }

    /**
     * Maps the option index to payChannel and the two check icons: 1 is Alipay, 2 is WeChat, and
     * any other value changes nothing. It only records the choice; payment starts in pay().
     * Example: selectPayMethod(2), then pay() with type "Vip" and isWxFuyouPay() false, calls
     * requestWechatPayVip.
     */
    fun selectPayMethod(type: Int) {
        when (type) {
            1 -> {
                payChannel = "alipay"
                binding.ivAlipayCheck.setImageResource(R.drawable.ic_pay_checked)
                binding.ivWechatCheck.setImageResource(R.drawable.ic_pay_unchecked)
            }

            2 -> {
                payChannel = "wechat"
                binding.ivAlipayCheck.setImageResource(R.drawable.ic_pay_unchecked)
                binding.ivWechatCheck.setImageResource(R.drawable.ic_pay_checked)
            }
        }
    }

    /**
     * Without consent it only shows the dialog. With consent it takes one of sixteen paths: four
     * kinds times two channels times the Fuyou switch. The outer when has no else, so an unknown
     * kind falls through and nothing happens. PayConfig is read on every call, so a config change
     * takes effect on the next tap.
     */
    fun pay() {
        if (binding.layoutAgree.isSelected) {
            // Each order kind uses its own request family: SMS the Sms calls, Vip the Vip calls,
            // Open_Consignee the Open calls, Unlock_Consignee the Unlock ones.
            when (type) {
                //Open_Consignee=开启代收；Unlock_Consignee=解锁代收；Vip=续费VIP；SMS=短信购买
                "SMS" -> {
                    // Alipay checks isAliFuyouPay() and WeChat checks isWxFuyouPay(), so the two
                    // channels switch to Fuyou independently. In Fuyou mode both channels send the
                    // same request for a kind and differ only in the FUPayType given to the
                    // launcher: ALIPAYJL or WX_MINI_PROGRAM.
                    when (payChannel) {
                        "alipay" -> {
                            //短信_支付宝支付
                            if (PayConfig.instance.get().isAliFuyouPay()) {
                                //短信_富有支付宝支付
                                OrderPayRequests
                                    .requestFuyouPaySms(this, shoppingId)
                                    .subscribe(
                                        {
                                            // The Fuyou response's dataDto is passed on as it is;
                                            // this screen does not inspect the order data.
                                            FuyouPayLauncher.launch(
                                                activityContext,
                                                it.dataDto,
                                                FUPayType.ALIPAYJL
                                            )
                                        }, {
                                            // Fuyou failures show a toast with this
                                            // screen's context. The non-Fuyou paths use the shared error
                                            // objects instead.
                                            ToastUtils.show(activityContext, it.message)
                                        })
                            } else {
                                // Non-Fuyou Alipay uses the requestOrderPlay call for the kind,
                                // and its result goes to PayResultNavigator rather than to a
                                // payment launcher.
                                OrderPayRequests
                                    .requestOrderPlaySms(this, shoppingId)
                                    .subscribe(
                                        {
                                            // dataDto is turned into a String with toString()
                                            // before open(). The WeChat path instead hands dataDto
                                            // to WechatPayLauncher unchanged.
                                            PayResultNavigator().open(this, it.dataDto.toString())
                                        }, SmsAlipayErrorLogger
                                    )
                            }
                        }

                        "wechat" -> {
                            //短信_微信支付
                            if (PayConfig.instance.get().isWxFuyouPay()) {
                                //短信_富有微信支付
                                OrderPayRequests
                                    .requestFuyouPaySms(this, shoppingId)
                                    .subscribe({
                                        FuyouPayLauncher.launch(
                                            activityContext,
                                            it.dataDto,
                                            FUPayType.WX_MINI_PROGRAM
                                        )
                                    }, {
                                        ToastUtils.show(activityContext, it.message)
                                    })
                            } else {
                                //短信_非富有微信支付
                                OrderPayRequests
                                    .requestWechatPaySms(this, shoppingId)
                                    .subscribe({
                                        // Non-Fuyou WeChat uses the requestWechatPay call for the
                                        // kind; failures go to the SMS WeChat error object.
                                        WechatPayLauncher.launch(this, it.dataDto)
                                    }, SmsWechatErrorLogger)
                            }
                        }
                    }
                }

                "Vip" -> {
                    // Same channel and Fuyou switch as SMS, but through the Vip requests.
                    when (payChannel) {
                        "alipay" -> {
                            //Vip_支付宝支付
                            if (PayConfig.instance.get().isAliFuyouPay()) {
                                //Vip_富有支付宝支付
                                OrderPayRequests
                                    .requestFuyouPayVip(this, shoppingId)
                                    .subscribe({
                                        // Vip's Fuyou branches launch exactly as SMS does; the
                                        // kind only changes which request is sent.
                                        FuyouPayLauncher.launch(
                                            activityContext,
                                            it.dataDto,
                                            FUPayType.ALIPAYJL
                                        )
                                    }, {
                                        ToastUtils.show(activityContext, it.message)
                                    })
                            } else {
                                //Vip_非富有支付宝支付
                                OrderPayRequests
                                    .requestOrderPlayVip(this, shoppingId)
                                    .subscribe({
                                        PayResultNavigator().open(this, it.dataDto.toString())
                                    }, VipAlipayErrorLogger)
                            }
                        }

                        "wechat" -> {
                            //Vip_微信支付
                            if (PayConfig.instance.get().isWxFuyouPay()) {
                                //Vip_富有微信支付
                                OrderPayRequests
                                    .requestFuyouPayVip(this, shoppingId)
                                    .subscribe({
                                        FuyouPayLauncher.launch(
                                            activityContext,
                                            it.dataDto,
                                            FUPayType.WX_MINI_PROGRAM
                                        )
                                    }, {
                                        ToastUtils.show(activityContext, it.message)
                                    })
                            } else {
                                //Vip_非富有微信支付
                                OrderPayRequests
                                    .requestWechatPayVip(this, shoppingId)
                                    .subscribe({
                                        WechatPayLauncher.launch(this, it.dataDto)
                                    }, VipWechatErrorLogger)
                            }
                        }
                    }
                }

                "Open_Consignee" -> {
                    // Same channel and Fuyou switch as SMS, but through the Open requests.
                    when (payChannel) {
                        "alipay" -> {
                            //开启代收_支付宝支付
                            if (PayConfig.instance.get().isAliFuyouPay()) {
                                //开启代收_富有支付宝支付
                                OrderPayRequests
                                    .requestFuyouPayOpen(this, shoppingId)
                                    .subscribe({
                                        FuyouPayLauncher.launch(
                                            activityContext,
                                            it.dataDto,
                                            FUPayType.ALIPAYJL
                                        )
                                    }, {
                                        ToastUtils.show(activityContext, it.message)
                                    })
                            } else {
                                //开启代收_非富有支付宝支付
                                OrderPayRequests
                                    .requestOrderPlayOpen(this, shoppingId)
                                    .subscribe({
                                        PayResultNavigator().open(this, it.dataDto.toString())
                                    }, OpenAlipayErrorLogger)
                            }
                        }

                        "wechat" -> {
                            //开启代收_微信支付
                            if (PayConfig.instance.get().isWxFuyouPay()) {
                                //开启代收_富有微信支付
                                OrderPayRequests
                                    .requestFuyouPayOpen(this, shoppingId)
                                    .subscribe({
                                        FuyouPayLauncher.launch(
                                            activityContext,
                                            it.dataDto,
                                            FUPayType.WX_MINI_PROGRAM
                                        )
                                    }, {
                                        ToastUtils.show(activityContext, it.message)
                                    })
                            } else {
                                // 开启代收_非富有微信支付
                                OrderPayRequests
                                    .requestWechatPayOpen(this, shoppingId)
                                    .subscribe({
                                        WechatPayLauncher.launch(this, it.dataDto)
                                    }, OpenWechatErrorLogger)
                            }
                        }
                    }
                }

                "Unlock_Consignee" -> {
                    // Same channel and Fuyou switch as SMS, but through the Unlock requests.
                    when (payChannel) {
                        "alipay" -> {
                            //解锁代收_支付宝支付
                            if (PayConfig.instance.get().isAliFuyouPay()) {
                                //解锁代收_富有支付宝支付
                                OrderPayRequests
                                    .requestFuyouPayUnlock(this, shoppingId)
                                    .subscribe({
                                        FuyouPayLauncher.launch(
                                            activityContext,
                                            it.dataDto,
                                            FUPayType.ALIPAYJL
                                        )
                                    }, {
                                        ToastUtils.show(activityContext, it.message)
                                    })
                            } else {
                                //解锁代收_非富有支付宝支付
                                OrderPayRequests
                                    .requestOrderPlayUnlock(this, shoppingId)
                                    .subscribe({
                                        // Every non-Fuyou Alipay branch, this one included, ends
                                        // in PayResultNavigator. The error object is the only
                                        // difference in handling between kinds.
                                        PayResultNavigator().open(this, it.dataDto.toString())
                                    }, UnlockAlipayErrorLogger)
                            }
                        }

                        "wechat" -> {
                            // Unlock's WeChat branch uses the same isWxFuyouPay() check as the
                            // other kinds.
                            if (PayConfig.instance.get().isWxFuyouPay()) {
                                //解锁代收_富有微信支付
                                OrderPayRequests
                                    .requestFuyouPayUnlock(this, shoppingId)
                                    .subscribe({
                                        FuyouPayLauncher.launch(
                                            activityContext,
                                            it.dataDto,
                                            FUPayType.WX_MINI_PROGRAM
                                        )
                                    }, {
                                        ToastUtils.show(activityContext, it.message)
                                    })
                            } else {
                                //解锁代收_非富有微信支付
                                OrderPayRequests
                                    .requestWechatPayUnlock(this, shoppingId)
                                    .subscribe({
                                        // WechatPayLauncher receives the Activity itself, while
                                        // the Fuyou launches receive activityContext.
                                        WechatPayLauncher.launch(this, it.dataDto)
                                    }, UnlockWechatErrorLogger)
                            }
                        }
                    }
                }
            }
        } else {
            // Calling pay() again while the box is still unticked shows the same lazily built
            // dialog instance.
            verifyAgreementDialog.show()
        }
    }

}
