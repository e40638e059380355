/*
 * A single String LiveData for the process, built on the first getInstance call, then reused.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

class HomeChangeLiveData : MutableLiveData<String>() {
    companion object {
        private val instanceLazy = lazy { HomeChangeLiveData() }
        fun getInstance(): HomeChangeLiveData = instanceLazy.value
    }
}
