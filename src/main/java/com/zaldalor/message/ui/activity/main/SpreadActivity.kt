/*
 * Runs the splash screen. After a one-second delay it either shows the privacy agreement dialog
 * or, once agreement is recorded in BuildFlags, fetches the remote app config through SmsApi and
 * stores it in ConfigStore. It then makes sure the AMPS ad SDK is initialized and plays a
 * configured number of splash ad rounds. Each round loads and shows one AMPSSplashAd, and the next
 * round starts when that ad is dismissed or fails. When the rounds run out it opens MainActivity
 * if UserManager holds a token, otherwise LoginActivity. The canJumpImmediately flag, toggled by
 * onPause and onResume, holds that navigation back until the screen is in the foreground.
 */
package com.zaldalor.message.ui.activity.main

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.zaldalor.message.R
import com.zaldalor.message.base.AppBaseActivity
import com.zaldalor.message.databinding.ActivitySpreadBinding
import com.zaldalor.message.ui.activity.login.LoginActivity
import com.zaldalor.message.ui.dialog.AgreementDialog
import com.zaldalor.message.utils.general.ConfigStore
import startup.AppInitializer
import ext.DefaultValueUtils
import app.order.pay.SmsApi
import config.BuildFlags
import user.UserManager
import xyz.calretra.amps.AMPSSDK
import xyz.calretra.amps.ad.splash.AMPSSplashAd
import xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.calretra.amps.common.AMPSEnum
import xyz.calretra.amps.common.AMPSError
import xyz.calretra.amps.config.AMPSPrivacyConfig
import xyz.calretra.amps.config.AMPSRequestParameters
import xyz.calretra.amps.init.AMPSInitConfig
import xyz.calretra.amps.init.inter.IAMPSInitCallback
import xyz.calretra.amps.tool.util.AMPSScreenUtil

/**
 * desc  : 启动页
 */
@SuppressLint("CheckResult")
class SpreadActivity : AppBaseActivity<ActivitySpreadBinding>(R.layout.activity_spread) {
    /**
     * Only one splash ad is held at a time; the previous one is destroyed before each new round
     * and again in onDestroy.
     */
    private var splashAd: AMPSSplashAd? = null
    /**
     * loadSplashAd decrements this before each load, so startAdRounds(2) goes 2 → 1 on the first
     * load and 1 → 0 on the second, and the dismissal after that navigates.
     */
    private var remainingExecutions = 0 // 用于跟踪广告执行轮数

    /**
     * Acts as a foreground gate: it is false before the first onResume and after onPause. A
     * navigation request made while it is false only sets it to true, and onResume then performs
     * the deferred jump.
     */
    private var canJumpImmediately = false
    /**
     * Built on first show only; its listener keeps a reference to this activity.
     */
    private val agreementDialog by lazy {
        AgreementDialog(this@SpreadActivity).apply {
            listener = AgreementListener(this@SpreadActivity)
        }
    }

    private class AgreementListener(
        private val activity: SpreadActivity
    ): AgreementDialog.OnAgreementListener {
        /**
         * Agreement is recorded before initialization, so the next launch's initView goes straight
         * to fetchConfig.
         */
        override fun onAgree() {
            BuildFlags.privacyAgreed = true
            AppInitializer.initialize(activity.getHostContext())
            activity.fetchConfig()
        }

        override fun onRefuse() {
            activity.finish()
        }
    }

    /**
     * Turns off location, Android ID, personalization, app list, OAID, SIM operator, MAC address,
     * IP and audio recording for the ad SDK; the remaining permissions keep the base class
     * defaults.
     */
    private class AdPrivacyConfig : AMPSPrivacyConfig() {
        override fun isCanUseLocation(): Boolean = false
        override fun isCanUsePhoneState(): Boolean = super.isCanUsePhoneState()
        override fun isCanUseWifiState(): Boolean = super.isCanUseWifiState()
        override fun isCanUseWriteExternal(): Boolean = super.isCanUseWriteExternal()
        override fun isCanUseAndroidId(): Boolean = false
        override fun isCanUseShakeAd(): Boolean = super.isCanUseShakeAd()
        override fun isSupportPersonalized(): Boolean = false
        override fun isCanUseAppList(): Boolean = false
        override fun isCanUseOaid(): Boolean = false
        override fun isCanUseSimOperator(): Boolean = false
        override fun isCanUseMacAddress(): Boolean = false
        override fun isCanUseIP(): Boolean = false
        override fun isCanUseRecordAudio(): Boolean = false
    }

    /**
     * Both outcomes are ignored; fetchConfig waits a fixed second after initSdk rather than
     * reacting here.
     */
    private class AdInitCallback : IAMPSInitCallback {
        override fun successCallback() = Unit

        override fun failCallback(ampsError: AMPSError) {
        }
    }

    private fun initSdk() {
        val initConfig = AMPSInitConfig.Builder()
            .setAppId(ConfigStore.getAdAppId())
            .setAppName("隐号电话")
            .openDebugLog(false)
            .setAMPSPrivacyConfig(AdPrivacyConfig())
            .build()
        AMPSSDK.init(this, initConfig, AdInitCallback())
    }

    override fun initData() {

    }

    /**
     * Has the same effect as jumpToNextPage: it navigates when the screen is resumed, otherwise it
     * arms the flag so that onResume navigates.
     */
    private fun tryJumpWhenClicked() {
        if (canJumpImmediately) {
            jumpToNextPage()
        } else {
            canJumpImmediately = true
        }
    }

    /**
     * Only leaves the screen while it is resumed. If it is called while paused, for example while
     * another activity covers this one, it sets the flag and onResume calls back here to finish.
     */
    private fun jumpToNextPage() {
        if (canJumpImmediately) {
            if (UserManager.token.isNotEmpty()) {
                MainActivity.start(this)
            } else {
                LoginActivity.start(this)
            }
            finish()
        } else {
            canJumpImmediately = true
        }
    }

    private fun loadSplashAd() {
        // 检查是否还有剩余的广告执行轮数
        if (remainingExecutions <= 0) {
            jumpToNextPage() // 所有轮次执行完毕，跳转
            return
        }

        // Returns without decrementing or navigating when the activity is already closing.
        if (isFinishing || isDestroyed) {
            return
        }
        remainingExecutions--

        // 准备下一次（或第一次）的广告执行
        splashAd?.destroy()
        splashAd = null

        // Requests a full-screen ad for the configured space id with a 5000 ms load timeout.
        val requestParameters = AMPSRequestParameters.Builder().apply {
            setSpaceId(ConfigStore.getAdspread())
            setTimeOut(5000)
            setWidth(AMPSScreenUtil.getScreenWidth(this@SpreadActivity))
            setHeight(AMPSScreenUtil.getScreenHeight(this@SpreadActivity))
        }.build()

        val eventListener = object : AMPSSplashLoadEventListener {
            override fun onAmpsAdLoaded() {
                if (isFinishing || isDestroyed) {
                    return
                }
                // The ad is placed into the layout's ad container only after loading completes.
                splashAd?.show(binding.adContainer)
            }

            override fun onAmpsAdFailed(ampsError: AMPSError) {
                // 即使广告加载失败，也视为一轮结束，继续下一轮或跳转
                loadSplashAd()
            }

            override fun onAmpsAdShow() {
                // 广告显示，但还未关闭
            }

            // Dismissal ends a round: if rounds remain the next one loads, otherwise navigation
            // passes through the foreground gate.
            override fun onAmpsAdDismiss() {
                // 广告被关闭
                if (remainingExecutions > 0){
                    loadSplashAd()
                }else {
                    tryJumpWhenClicked()
                }
            }

            override fun onAmpsAdClicked() {
            }
        }
        splashAd = AMPSSplashAd(this, requestParameters, eventListener)
        splashAd?.loadAd()
    }

    /**
     * 开始执行指定轮数的广告。
     * 这是从外部启动广告序列的方法。
     *
     * @param times 要执行的广告轮数。
     */
    fun startAdRounds(times: Int) {
        // A count of zero or less skips ads entirely.
        if (times <= 0) {
            jumpToNextPage() // 如果次数无效，直接跳转
            return
        }
        remainingExecutions = times
        loadSplashAd()
    }

    /**
     * 使用配置中的轮数启动广告序列。
     */
    private fun startAdWithConfiguredRounds(channel: Int) {
        startAdRounds(ConfigStore.getHomeAdNum())
    }

    fun fetchConfig() {
        val apiSingle = SmsApi.loadAppConfig(this)
        // The error branch still starts one round with the default channel, so a failed config
        // fetch does not leave the user stuck on this screen.
        apiSingle.subscribe(
            {
                // Each flag is true only when the server value is exactly 1, with 0 passed as the
                // fallback; the whole DTO is saved afterwards.
                ConfigStore.setGone(DefaultValueUtils.orDefault(it.dataDto.config, 0) == 1)
                ConfigStore.setShowAd(DefaultValueUtils.orDefault(it.dataDto.is_show_ad, 0) == 1)
                ConfigStore.setWxAppId(DefaultValueUtils.orDefault(it.dataDto.wx_appid, ""))
                ConfigStore.setWxPayAppId(DefaultValueUtils.orDefault(it.dataDto.wxpay_appid, ""))
                ConfigStore.saveConfig(it.dataDto)

                // If the SDK is not yet initialized, initSdk runs and ad rounds start after a
                // fixed 1000 ms delay on the main looper; otherwise they start at once.
                val adSdkStatus = AMPSSDK.sdkInitStatus()
                if (adSdkStatus != AMPSEnum.AMPSSDKInitStatus.AMPSAdSDKInitStatusSuccess) {
                    initSdk()
                    // 考虑使用更可靠的延迟或初始化完成回调
                    Handler(Looper.getMainLooper()).postDelayed({ // 确保在主线程操作 UI 或 SDK
                        startAdWithConfiguredRounds(DefaultValueUtils.orDefault(it.dataDto.ad_channel, 1))
                    }, 1000)
                } else {
                    startAdWithConfiguredRounds(DefaultValueUtils.orDefault(it.dataDto.ad_channel, 1))
                }
            },
            { errorThrowable -> // 处理错误
                // 使用默认广告通道
                startAdWithConfiguredRounds(1)
            }
        )
    }

    override fun initView() {
        binding.setActivity(this)
        // Waits one second after view setup before choosing between the agreement dialog and the
        // config fetch.
        binding.root.postDelayed({
            if (BuildFlags.privacyAgreed) {

                fetchConfig()

            } else {
                agreementDialog.show()
            }
        }, 1000L)

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming back stops the user from cutting the splash sequence short with the back key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //重写后，动作是指不执行任何操作
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 释放开屏广告资源
        splashAd?.destroy()
        splashAd = null
    }

    override fun onPause() {
        super.onPause()
        // Closes the foreground gate so that a jump requested while paused is deferred.
        canJumpImmediately = false
    }

    override fun onResume() {
        super.onResume()

        // The first resume finds the flag false and only opens the gate; later resumes carry out
        // any jump requested while paused.
        if (canJumpImmediately) {
            jumpToNextPage()
        }
        canJumpImmediately = true
    }
}
