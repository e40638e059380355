/*
 * Holds String values in a LiveData that has one lazily built instance, so every caller posts to
 * and observes the same stream.
 */
package com.zaldalor.message.livedata

import androidx.lifecycle.MutableLiveData

public class WeChatLoginLiveData : MutableLiveData<String>() {
    public companion object {
        private val lazyInstance: Lazy<WeChatLoginLiveData> = lazy { WeChatLoginLiveData() }

        // Shared instance, created on first use
        public fun getCurrent(): WeChatLoginLiveData {
            return lazyInstance.value
        }
    }
}
