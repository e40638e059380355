/*
 * One shared LiveData of SignDto values, created lazily on the first getInstance call and reused
 * afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.zaldalor.message.ui.dto.my.SignDto

class SignLiveData : MutableLiveData<SignDto>() {
    companion object {
        private val instanceLazy = lazy { SignLiveData() }
        fun getInstance(): SignLiveData = instanceLazy.value
    }
}
