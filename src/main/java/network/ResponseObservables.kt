/*
 * Runs a response stream on IO, checks each item on the main thread, and disposes it when the
 * owner reaches ON_DESTROY.
 */
package network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garrotix.mylibrary.network.LibBaseResDto
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : LibBaseResDto<*>> Observable<T>.subscribeWithLifecycle(owner: LifecycleOwner): ObservableSubscribeProxy<T> {
    // The check runs in doOnNext, so an ApiException from ResponseChecker reaches the subscriber
    // as onError and ends the stream.
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(ResponseChecker())
        .`as`(AutoDispose.autoDisposable<T>(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
}
