/*
 * Holds Boolean values in a LiveData that has one lazily built instance, so every caller posts to
 * and observes the same stream.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

public class UserRefreshData : MutableLiveData<Boolean>() {
    public companion object {
        private val lazyInstance: Lazy<UserRefreshData> = lazy { UserRefreshData() }

        // Shared instance, created on first use
        public fun getCurrent(): UserRefreshData {
            return lazyInstance.value
        }
    }
}
