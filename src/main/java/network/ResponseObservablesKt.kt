package network

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.garrotix.mylibrary.network.LibBaseResDto
import com.uber.autodispose.android.lifecycle.b_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import n5.a0_2
import n5.d_2

/**
 * Each response passes ResponseChecker on the main thread, and a failed check errors the stream.
 * The subscription is bound to owner until ON_DESTROY.
 */
fun <T : LibBaseResDto<*>> Observable<T>.subscribeWithLifecycle(owner: LifecycleOwner): a0_2<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(ResponseChecker())
        .`as`(d_2.b<T>(b_2.h(owner, Lifecycle.Event.ON_DESTROY)))
}
