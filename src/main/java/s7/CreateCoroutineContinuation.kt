/*
 * Runs a plain function as a one-shot coroutine body with no context. The first resume calls the
 * function, and the second returns the value it was resumed with. Any later resume throws.
 */
package s7

import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.functions.Function2
import p7.throwOnFailure
import r7.Continuation

class CreateCoroutineContinuation<R, T>(
    completion: Continuation<T>,
    private val function: Function2<R, Continuation<T>, Any?>,
    private val receiver: R
) : RestrictedContinuationImpl(completion as Continuation<Any?>) {
    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                label = 1
                result.throwOnFailure()
                // If the function suspends, its eventual resume arrives with label 1, and that
                // result becomes the coroutine's value.
                return function(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                result.throwOnFailure()
                return result // if awaiting for future completion
            }
            else -> throw IllegalStateException("This coroutine had already completed".toString())
        }
    }
}
