package com.zaldalor.message.pay

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.order.pay.SmsApi
import com.zaldalor.message.TestKit
import com.zaldalor.message.livedata.ErrorLiveData
import com.zaldalor.message.ui.dto.app.AppConfigDto
import com.zaldalor.message.utils.general.ConfigStore
import org.robolectric.shadows.ShadowLooper
import user.UserManager
import java.util.UUID
import java.util.concurrent.TimeUnit

/** What the pay tests share: a fresh signed-in user, the saved pay config, and a look at the screens. */
object PayKit {
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    /** Signs a new user in (one-tap login) with the pay config given, no server error pending; returns the mobile. */
    fun login(payTypes: Pair<Int, Int> = 1 to 1): String {
        ErrorLiveData.getInstance().value = null
        ConfigStore.saveConfig(AppConfigDto(is_ad_reward = 0, alipay_type = payTypes.first, wxpay_type = payTypes.second))
        val mobile = "1370000" + (1000..9999).random()
        var token: String? = null
        SmsApi.loginWithYToken(owner, "qltoken:$mobile:${UUID.randomUUID()}", "c").subscribe({ token = it.dataDto.token }, {})
        TestKit.idleUntil { token != null }
        UserManager.saveToken(token!!)
        return mobile
    }

    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Taps a view (or the clickable parent of the text) after the single-click guard's window. */
    fun tap(view: View) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        var v = view
        while (!v.isClickable) v = v.parent as View
        v.performClick()
        ShadowLooper.idleMainLooper()
    }
}
