/*
 * onCreate builds an ad request sized to the screen, with a 5000 ms timeout and the space id from
 * ConfigStore, creates the ad with a listener and starts loading. The listener puts the loaded ad
 * into splash_container, and calls finish when loading fails or the ad is dismissed. onDestroy
 * releases the ad and drops the reference.
 */
package com.zaldalor.message.ui.activity.main

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.zaldalor.message.R
import com.zaldalor.message.utils.general.ConfigStore
import xyz.calretra.amps.ad.splash.AMPSSplashAd
import xyz.calretra.amps.ad.splash.AMPSSplashLoadEventListener
import xyz.calretra.amps.common.AMPSError
import xyz.calretra.amps.config.AMPSRequestParameters
import xyz.calretra.amps.tool.util.AMPSScreenUtil

/**
 * Hot-start splash: shows one splash ad over the app on its return from the background, then
 * finishes. A failed load finishes at once.
 */
class SplashAdActivity : AppCompatActivity() {
    private var splashAd: AMPSSplashAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_ad)
        val requestParameters = AMPSRequestParameters.Builder().apply {
            setSpaceId(ConfigStore.getAdspread())
            setTimeOut(5000)
            setWidth(AMPSScreenUtil.getScreenWidth(this@SplashAdActivity))
            setHeight(AMPSScreenUtil.getScreenHeight(this@SplashAdActivity))
        }.build()
        splashAd = AMPSSplashAd(this, requestParameters, object : AMPSSplashLoadEventListener {
            override fun onAmpsAdLoaded() {
                // The load can complete after the user has left, so showing into a finishing or
                // destroyed activity is skipped.
                if (!isFinishing && !isDestroyed) {
                    splashAd?.show(findViewById<ViewGroup>(R.id.splash_container))
                }
            }

            override fun onAmpsAdFailed(ampsError: AMPSError) {
                finish()
            }

            override fun onAmpsAdShow() {
            }

            override fun onAmpsAdDismiss() {
                finish()
            }

            override fun onAmpsAdClicked() {
            }
        })
        splashAd?.loadAd()
    }

    override fun onDestroy() {
        super.onDestroy()
        splashAd?.destroy()
        // With the field null, any later splashAd?.show or loadAd call does nothing.
        splashAd = null
    }
}
