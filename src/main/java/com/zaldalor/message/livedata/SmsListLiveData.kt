/*
 * A single Boolean LiveData for the process, built on the first getInstance call, then reused.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

class SmsListLiveData : MutableLiveData<Boolean>() {
    companion object {
        private val instanceLazy = lazy { SmsListLiveData() }
        fun getInstance(): SmsListLiveData = instanceLazy.value
    }
}
