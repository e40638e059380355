/*
 * Application entry point. The companion's static initializer registers the default refresh
 * initializer, header and footer for every SmartRefreshLayout. Then onCreate stores the
 * application context and starts the manager and statistics SDKs. It also wires one lifecycle
 * observer to both the process and the activity lifecycles.
 */
package com.zaldalor.message.base

import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garrotix.mylibrary.view.load.AppLoadLayout
import com.garrotix.mylibrary.view.load.AppRefreshLayout
import com.zaldalor.message.utils.point.AppLifecycleObserver
import config.BuildFlags
import manager.AppManager
import startup.AppInitializer
import stat.SdkBootstrap
import stat.StatService

class MyApplication : android.app.Application() {

    companion object {
        /**
         * Assigned in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
         */
        lateinit var mContext: android.content.Context

        init {
            SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
                layout.layout.tag = "close egg"
            }
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
                AppRefreshLayout(context)
            }

            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
                AppLoadLayout(context)
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // MultiDex is installed here so classes in secondary dex files can be loaded before
        // onCreate runs.
        androidx.multidex.MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        mContext = this@MyApplication
        AppManager.init(this)
        StatService.init(this)
        SdkBootstrap.init(this)
        val observer = AppLifecycleObserver(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
        registerActivityLifecycleCallbacks(observer)
        if (BuildFlags.isDebug) {
            // This extra initialization runs only in debug builds.
            AppInitializer.initialize(this)
        }
    }
}
