/*
 * One shared LiveData carrying SelectUserDto values, created lazily on the first getInstance call
 * and reused afterwards.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData
import com.zaldalor.message.ui.dto.user.SelectUserDto

class UserListLiveData : MutableLiveData<SelectUserDto>() {
    companion object {
        private val instanceLazy = lazy { UserListLiveData() }
        fun getInstance(): UserListLiveData = instanceLazy.value
    }
}
