package com.zaldalor.message.pay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zaldalor.message.TestKit
import com.zaldalor.message.livedata.ErrorLiveData
import com.zaldalor.message.ui.dto.app.AppConfigDto
import com.zaldalor.message.utils.general.ConfigStore
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What the pay tests share: a fresh signed-in user, the saved pay config, and a look at the screens. */
object PayKit {
    /** Signs a new user in (one-tap login) with the pay config given, no server error pending; returns the mobile. */
    fun login(payTypes: Pair<Int, Int> = 1 to 1): String {
        ErrorLiveData.getInstance().value = null
        ConfigStore.saveConfig(AppConfigDto(is_ad_reward = 0, alipay_type = payTypes.first, wxpay_type = payTypes.second))
        return TestKit.login()
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps [view] (or, given [text], the view under it showing that text) as TestKit.tap does, after the single-click guard's window;
     *  a text is found once that window is over, so the view tapped is the one shown then, not one an answer has since redrawn. */
    fun tap(view: View, text: String? = null) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        TestKit.tap(text?.let { TestKit.find(view, it)!! } ?: view)
        ShadowLooper.idleMainLooper()
    }
}
