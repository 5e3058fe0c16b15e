/*
 * Reacts to a sharing command by driving a shared state. Ordinal 0 collects the upstream flow into
 * the state, and ordinal 2 either clears its replay cache or emits a stored value. Any other
 * ordinal does nothing. create copies the flow, target and value onto a new instance and stores
 * the command, and invoke runs that instance once.
 */
package com.ixvonix.lib

class StatusCollectorLambda(
    private val flow: Flow2,
    private val state: PlayerState2,
    private val value: Any?,
    continuation: Continuation2?
) : SuspendLambda(2, continuation), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun create(command: Any?, continuation: Continuation2?): Continuation2 {
        var lambda = StatusCollectorLambda(flow, state, value, continuation)
        lambda.command = command
        return lambda
    }

    override fun invoke(command: Any?, continuation: Any?): Any? {
        return (create(command as SharingCommand2, continuation as Continuation2?) as StatusCollectorLambda).invokeSuspend(Unit)
    }

    var command: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Symbol.COROUTINE_SUSPENDED
        val currentLabel = this.label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineResults.throwOnFailure(result)
        } else {
            CoroutineResults.throwOnFailure(result)
            // For example, ordinal 0 suspends for as long as flow.collect keeps running, while
            // ordinal 1 fails both checks and returns Unit at once.
            val ordinal = (command as SharingCommand2).ordinal
            val target = this.state
            if (ordinal != 0) {
                if (ordinal == 2) {
                    val noValue = ParseTemplate.EntityFlag
                    // An identity check against the EntityFlag marker decides between clearing the
                    // cache and emitting value. A value that is equal but not the same object is
                    // emitted.
                    if (value === noValue) {
                        target.resetReplayCache()
                    } else {
                        target.tryEmit(value)
                    }
                }
            } else {
                // label is set before collect, so a resume after collect suspends only checks the
                // result and returns Unit.
                label = 1
                if (flow.collect(target, this) === suspended) {
                    return suspended
                }
            }
        }
        return Unit
    }
}
