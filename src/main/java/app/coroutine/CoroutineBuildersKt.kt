/*
 * Two helpers run a suspend lambda directly on the calling thread. startCoroutine wraps the
 * completion and calls the body between saving and restoring a context value. It then resumes with
 * the value or the thrown exception unless the body suspended. runAndResume calls a block against
 * cont and turns its outcome into a return value or a rethrown exception.
 */
package app.coroutine

import g8.r1_2
import g8.v_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.g_2
import kotlinx.coroutines.internal.c0_2
import kotlinx.coroutines.internal.x_2

// 在当前线程直接执行协程体（不经调度），未挂起时立即用结果恢复 completion
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).startCoroutine(receiver: R, completion: Continuation<T>) {
    val actualCompletion = g_2.a(completion)
    val value = try {
        val context = completion.context
        // The value returned here is put back in the finally block, so it is restored even when
        // the body throws.
        val oldValue = c0_2.c(context, null)
        try {
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, actualCompletion)
        } finally {
            c0_2.a(context, oldValue)
        }
    } catch (exception: Throwable) {
        actualCompletion.resumeWith(Result.failure(exception))
        return
    }
    if (value !== COROUTINE_SUSPENDED) {
        actualCompletion.resumeWith(Result.success(value as T))
    }
}

// 不经调度直接执行 block；挂起或仍需等待时返回 COROUTINE_SUSPENDED，否则返回最终结果或抛出其异常
@Suppress("UNCHECKED_CAST")
fun <T, R> runAndResume(cont: x_2<T>, receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, cont)
    } catch (exception: Throwable) {
        // A thrown exception is wrapped instead of rethrown, so it passes through cont.Z like any
        // other result.
        v_2(exception)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val token = cont.Z(result)
    if (token === r1_2.b) return COROUTINE_SUSPENDED
    return if (token is v_2) {
        // A v_2 token carries an exception in its field a, which is rethrown to the caller instead
        // of being returned.
        throw token.a
    } else {
        r1_2.h(token)
    }
}
