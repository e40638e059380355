/*
 * One shared LiveData of PayEvent values, created lazily on the first getInstance call and reused.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData
import pay.PayEvent

class PayRefreshData : MutableLiveData<PayEvent>() {
    companion object {
        private val instanceLazy = lazy { PayRefreshData() }
        fun getInstance(): PayRefreshData = instanceLazy.value
    }
}
