/*
 * One shared LiveData of Any, built on the first read of instance and reused by every caller
 * afterwards.
 */
package com.garrotix.mylibrary.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 付款状态刷新
 */
class PayRefreshData : MutableLiveData<Any>() {
    companion object {
        private val lazyInstance = lazy { PayRefreshData() }
        val instance by lazyInstance
    }
}
