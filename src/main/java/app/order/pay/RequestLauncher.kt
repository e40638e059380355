package app.order.pay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import api.ErrorCodes
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.zaldalor.message.livedata.ErrorLiveData
import com.zaldalor.message.ui.dto.BaseResDto
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import n5.ApiSingle
import network.ApiException

object RequestLauncher {

    private val routedCodes = listOf(
        ErrorCodes.needLogin(), ErrorCodes.needRealName(), ErrorCodes.needVip(),
        ErrorCodes.needVipPass(), ErrorCodes.needBindPhone()
    )

    /**
     * Runs the call off the main thread and answers on it. A code other than 1 fails the call with
     * the server's message; the codes MainActivity routes are also posted to ErrorLiveData.
     */
    fun <T : BaseResDto<*>> launch(observable: Observable<T>, owner: LifecycleOwner): ApiSingle<T> {
        return ApiSingle(
            observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    if (it.code != 1) {
                        if (it.code in routedCodes) ErrorLiveData.getInstance().postValue(it.code)
                        throw ApiException(it.code, it.msg)
                    }
                }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY)))
        )
    }
}
