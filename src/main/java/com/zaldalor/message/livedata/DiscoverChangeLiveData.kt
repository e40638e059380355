/*
 * One shared String LiveData, created lazily on the first getInstance call and reused afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

class DiscoverChangeLiveData : MutableLiveData<String>() {
    companion object {
        private val instanceLazy = lazy { DiscoverChangeLiveData() }
        fun getInstance(): DiscoverChangeLiveData = instanceLazy.value
    }
}
