/*
 * A single String LiveData for the process, built on the first getInstance call, then reused.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

class PaySureRefreshData : MutableLiveData<String>() {
    companion object {
        private val instanceLazy = lazy { PaySureRefreshData() }
        fun getInstance(): PaySureRefreshData = instanceLazy.value
    }
}
