/*
 * Uses the same three-step wrapper as CreateCoroutineContinuation. It is built on ContinuationImpl
 * with the given context, so intercepted() can apply that context's interceptor.
 */
package s7

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2
import p7.throwOnFailure
import r7.Continuation
import r7.CoroutineContext

class DispatchedCoroutineContinuation<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val function: Function2<R, Continuation<T>, Any?>,
    private val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                // label moves on before the function is called, so a repeated resume reaches the
                // next state instead of running the function twice.
                label = 1
                result.throwOnFailure()
                function(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.throwOnFailure()
                result // if awaiting for future completion
            }
            else -> {
                throw IllegalStateException("This coroutine had already completed".toString())
            }
        }
    }
}
