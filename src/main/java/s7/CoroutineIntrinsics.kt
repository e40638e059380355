/*
 * Starts a two-argument suspend function as a continuation that has not yet run and is not
 * intercepted. A second function returns the interceptor-wrapped form of a continuation, or the
 * continuation itself when it cannot be wrapped.
 */
package s7

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.jvm.functions.Function2
import r7.Continuation
import r7.EmptyCoroutineContext

/**
 * 创建未经拦截的协程：编译生成的挂起函数直接 create，
 * 其他函数按上下文是否为空包装成对应的续体。
 */
fun <R, T> Function2<R, Continuation<T>, Any?>.createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    // A compiled suspend lambda is a BaseContinuationImpl and builds its own state machine through
    // create. Any other function gets a wrapper, the restricted one only when the context is
    // exactly EmptyCoroutineContext.
    return if (this is BaseContinuationImpl) {
        create(receiver, probeCompletion)
    } else {
        val context = probeCompletion.context
        if (context === EmptyCoroutineContext) {
            CreateCoroutineContinuation(probeCompletion, this, receiver)
        } else {
            DispatchedCoroutineContinuation(probeCompletion, context, this, receiver)
        }
    }
}

/**
 * 返回经拦截器包装后的续体；无法拦截时返回自身。
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>
