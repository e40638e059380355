package n5

import com.uber.autodispose.ObservableSubscribeProxy
import io.reactivex.functions.Consumer

/**
 * One server call bound to its owner's lifecycle: the result reaches onSuccess or onError on the
 * main thread, and neither runs once the owner is destroyed.
 */
class ApiSingle<T>(private val proxy: ObservableSubscribeProxy<T>) {

    fun subscribe(onSuccess: Consumer<in T>, onError: Consumer<in Throwable>) {
        proxy.subscribe(onSuccess, onError)
    }

    fun subscribe(onSuccess: (T) -> Unit, onError: (Throwable) -> Unit) {
        proxy.subscribe({ onSuccess(it) }, { onError(it) })
    }
}
