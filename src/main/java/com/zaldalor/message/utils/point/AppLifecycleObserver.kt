/*
 * Launches SplashAdActivity when the app returns to the foreground after a long enough stay in the
 * background. The process-level onStop records when the app went to the background. The next
 * onStart compares the time since then against ConfigStore.getAdTime() in seconds, then clears the
 * timestamp. The activity callbacks track the resumed activity, so the ad is never launched on top
 * of itself. The ad is only considered while ConfigStore.getHomeAdNum() is positive.
 */
package com.zaldalor.message.utils.point

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.zaldalor.message.ui.activity.main.SplashAdActivity
import com.zaldalor.message.utils.general.ConfigStore
import java.util.concurrent.TimeUnit

class AppLifecycleObserver(private val application: Application) : DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks {

    // 已启动的Activity数量
    private var startedActivityCount = 0
    /**
     * Epoch milliseconds from the last onStop; zero while in the foreground or before the first
     * onStop, which onStart treats as "no timed absence".
     */
    private var backgroundTimestamp: Long = 0
    /**
     * Last resumed activity, read by onStart to skip launching the ad over an already visible
     * SplashAdActivity.
     */
    private var currentActivity: Activity? = null

    companion object {
        private val adTimeoutMillis = TimeUnit.SECONDS.toMillis(10) // 10秒
    }

    // --- ActivityLifecycleCallbacks: 跟踪当前Activity和活跃Activity数量 ---
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        startedActivityCount++
    }
    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Clears only on an identity match, so destroying an older activity does not forget a
        // newer resumed one.
        if (currentActivity == activity) {
            currentActivity = null
        }
    }
    // --- Lifecycle Observer: 监听整个进程的前后台切换 ---
    override fun onStart(owner: LifecycleOwner) {
        val elapsed = System.currentTimeMillis() - backgroundTimestamp
        val adTime = ConfigStore.getAdTime()
        val message = "App is returning to foreground. System.currentTimeMillis() - backgroundTimestamp = $elapsed getAdTime = $adTime"
        // App从后台切换回来
        if (ConfigStore.getHomeAdNum()>0){
            // A zero timestamp means no onStop has run yet, so a cold start never shows the ad.
            // getAdTime() is in seconds: with 30, a 31-second absence triggers the ad.
            if (backgroundTimestamp > 0 && System.currentTimeMillis() - backgroundTimestamp> TimeUnit.SECONDS.toMillis(ConfigStore.getAdTime().toLong())) {
                // 如果当前正在显示的不是广告页本身，才去触发它
                if (currentActivity !is SplashAdActivity) {
                    launchSplashAd()
                }
            }
        }
        // 重置后台时间戳
        backgroundTimestamp = 0
    }
    /**
     * Runs once per trip of the whole process to the background, not per activity, so switching
     * activities does not reset the timer.
     */
    override fun onStop(owner: LifecycleOwner) {
        // App切换到后台，记录时间戳
        backgroundTimestamp = System.currentTimeMillis()
    }
    /**
     * Uses the application context, so the intent needs a new-task flag, and it marks the launch
     * with IS_HOT_START set to true.
     */
    private fun launchSplashAd() {
        val intent = Intent(application, SplashAdActivity::class.java).apply {
            // 从Activity之外启动Activity，必须添加 FLAG_ACTIVITY_NEW_TASK。
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // 不使用切换动画
            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            // 标记为热启动
            putExtra("IS_HOT_START", true)
        }
        // 使用Application Context来启动Activity
        application.startActivity(intent)
    }
}
