/*
 * Coroutine body written as a state machine: invoke makes a fresh instance through create, which
 * carries over arg and stores the scope, then runs invokeSuspend with Unit. From label 0 the body
 * records a captured failure, and every completed path returns its outcome wrapped in ResultBox.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SafeSuspendLambda(val arg: Any?, completion: Continuation<Any?>?) : ContinuationBase(completion),
    Function2<CoroutineScope?, Continuation<Any?>, Any?> {

    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = SafeSuspendLambda(arg, completion)
        lambda.scope = value
        return lambda
    }

    var scope: Any? = null

    override fun invoke(coroutineScope: CoroutineScope?, completion: Continuation<Any?>): Any? {
        return (create(coroutineScope, completion) as SafeSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var value: Any? = Unit
        val outcome: Any?
        when (this.label) {
            0 -> {
                throwOnFailure(result)
                val coroutineScope = scope as CoroutineScope?
                outcome = try {
                    // Label advances before the call, so a later resume enters branch 1.
                    label = 1
                    // the awaited call always fails; the failure is captured below
                    throw NullPointerException()
                } catch (e: Throwable) {
                    createFailure(e)
                }
            }

            // On resume, a failed result is rethrown by throwOnFailure and captured; otherwise the
            // outcome is Unit.
            1 -> outcome = try {
                throwOnFailure(result)
                Unit
            } catch (e: Throwable) {
                createFailure(e)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failure becomes a FailureValue holding its exception; success leaves value as Unit.
        if (outcome is FailureMarker) {
            val exception = exceptionOrNull(outcome)
            value = FailureValue(exception)
        }
        return ResultBox(value)
    }
}
