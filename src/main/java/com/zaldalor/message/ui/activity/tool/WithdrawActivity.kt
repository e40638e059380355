/*
 * Shows the balance passed in by start and, on button tap, sends the entered account through
 * SmsApi.bindAlipayAccount. An empty account is stopped locally with a prompt; success toasts and
 * closes the screen, and failure toasts the error message and stays open.
 */
package com.zaldalor.message.ui.activity.tool

import android.content.Context
import android.content.Intent
import android.widget.Toast
import com.gyf.immersionbar.ImmersionBar
import com.garrotix.mylibrary.base.XBaseBindingActivity
import com.zaldalor.message.R
import com.zaldalor.message.databinding.ActivityWithdrawBinding
import ext.DefaultValueUtils
import app.order.pay.SmsApi

class WithdrawActivity : XBaseBindingActivity<ActivityWithdrawBinding>(R.layout.activity_withdraw) {

    override fun initListener() {

    }

    /**
     * A missing extra shows as "0"; the value is only displayed and is never sent with the
     * request.
     */
    val balance by lazy {
        DefaultValueUtils.orDefault(intent.getStringExtra("balance"),"0")
    }

    override fun initData() {
    }

    override fun initView() {
        ImmersionBar.with(this)
        .transparentStatusBar()
        .statusBarDarkFont(true)
        .init()
        // Appends the yuan suffix, so "12.5" shows as "12.5元".
        getBinding().tvBalance.text = "${balance}元"
        getBinding().btnWithdraw.setOnClickListener {
            withdraw()
        }
    }

    fun withdraw() {
        val account = getBinding().etAccount.text.toString()
        if (account.isEmpty()) {
            Toast.makeText(this, "请输入支付宝账号", Toast.LENGTH_SHORT).show()
        } else {
            SmsApi.bindAlipayAccount(this,account)
                .subscribe({
                    Toast.makeText(this, "提现成功", Toast.LENGTH_SHORT).show()
                    finish()
                },{
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                })
        }
    }

    companion object{

        /**
         * The balance travels as a string extra under "balance", the key the lazy balance field
         * reads.
         */
        fun start(context: Context,balance: String) {
            val intent = Intent(context, WithdrawActivity::class.java)
            intent.putExtra("balance",balance)
            context.startActivity(intent)
        }
    }
}
