/*
 * One shared Int LiveData, created lazily on first getInstance and reused afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

class ErrorLiveData : MutableLiveData<Int>() {
    companion object {
        private val instanceLazy = lazy { ErrorLiveData() }
        fun getInstance(): ErrorLiveData = instanceLazy.value
    }
}
