/*
 * Extension functions that run an action on LiveData updates but skip the current value an
 * observer receives when it first registers.
 */
package lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/**
 * 监听LiveData的值当变化时
 */
fun <T> LiveData<T>.observeChanges(action: (T?) -> Unit): Observer<T?> {
    // Registration replays a value only when one is already held, so only then is the first
    // callback skipped.
    var isFirst = value != null
    return Observer<T?> {
        if (!isFirst) action(it)
        isFirst = false
    }.also { observeForever(it) }
}

/** The same, observed while [owner] is active. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, action: (T?) -> Unit) {
    var isFirst = value != null
    observe(owner) {
        if (!isFirst) action(it)
        isFirst = false
    }
}
