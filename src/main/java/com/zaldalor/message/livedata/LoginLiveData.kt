/*
 * One shared Boolean LiveData, created lazily on first getInstance and reused afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

class LoginLiveData : MutableLiveData<Boolean>() {
    companion object {
        private val instanceLazy = lazy { LoginLiveData() }
        fun getInstance(): LoginLiveData = instanceLazy.value
    }
}
