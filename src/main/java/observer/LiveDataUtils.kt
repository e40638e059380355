package observer

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

object LiveDataUtils {
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, action: (T?) -> Unit) =
        liveData.observe(owner, Observer { action(it) })

    /** Returns the observer, for its removal once the caller is gone. */
    fun <T> observeForever(liveData: LiveData<T>, action: (T?) -> Unit): Observer<T> =
        Observer<T> { action(it) }.also { liveData.observeForever(it) }
}

fun <T> LiveData<T>.observeValue(owner: LifecycleOwner, action: (T?) -> Unit) = LiveDataUtils.observe(this, owner, action)

/** Only values set after the observer comes, not the one the LiveData still holds. */
fun <T> LiveData<T>.observeNew(owner: LifecycleOwner, action: (T?) -> Unit) =
    value.let { held -> LiveDataUtils.observe(this, owner) { if (it !== held) action(it) } }
