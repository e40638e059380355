/*
 * One shared LiveData of SMSDto values, created lazily on the first getInstance call and reused
 * afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.zaldalor.message.ui.dto.home.SMSDto

class SMSLiveData : MutableLiveData<SMSDto>() {
    companion object {
        private val instanceLazy = lazy { SMSLiveData() }
        fun getInstance(): SMSLiveData = instanceLazy.value
    }
}
