/*
 * One shared LiveData carrying RegisterDto values, created lazily on the first getInstance call
 * and reused afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.zaldalor.message.ui.dto.user.RegisterDto

class RegisterLiveData : MutableLiveData<RegisterDto>() {
    companion object {
        private val instanceLazy = lazy { RegisterLiveData() }
        fun getInstance(): RegisterLiveData = instanceLazy.value
    }
}
