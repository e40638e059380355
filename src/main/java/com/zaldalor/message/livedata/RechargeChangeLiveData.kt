/*
 * One shared Int LiveData, created lazily on the first getInstance call and reused afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

class RechargeChangeLiveData : MutableLiveData<Int>() {
    companion object {
        private val instanceLazy = lazy { RechargeChangeLiveData() }
        fun getInstance(): RechargeChangeLiveData = instanceLazy.value
    }
}
