/*
 * One shared String LiveData, created lazily on first getInstance and reused afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

class RefreshLiveData : MutableLiveData<String>() {
    companion object {
        private val instanceLazy = lazy { RefreshLiveData() }
        fun getInstance(): RefreshLiveData = instanceLazy.value
    }
}
