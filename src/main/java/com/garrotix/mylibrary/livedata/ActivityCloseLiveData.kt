/*
 * One shared Boolean LiveData, created lazily on first read of instance and then reused by every
 * observer.
 */
package com.garrotix.mylibrary.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 提供一个全局的页面关闭通知
 */
class ActivityCloseLiveData : MutableLiveData<Boolean>() {
    companion object {
        private val lazyInstance = lazy { ActivityCloseLiveData() }
        val instance by lazyInstance
    }

}
