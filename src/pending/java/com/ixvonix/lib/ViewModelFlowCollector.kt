/*
 * Collects the fragment's stateFlow, inside a two-argument suspend lambda, into a
 * TaskStateCollector built from the launching scope and the fragment. create keeps the scope on a
 * fresh instance, and invoke runs it. invokeSuspend starts collection at label 0. If collection
 * ever returns rather than suspending, it ends by throwing KotlinNothingValueException.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

class ViewModelFlowCollector(
    private val viewModel: PaintingTaskListFragment,
    continuation: Continuation2?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        var collector = ViewModelFlowCollector(viewModel, continuation)
        collector.scope = value
        return collector
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        (create(scope as CoroutineScope, continuation as Continuation2?) as ViewModelFlowCollector).invokeSuspend(Unit)
        return Symbol.COROUTINE_SUSPENDED
    }

    /**
     * Set by create from the first argument, then read as the CoroutineScope handed to the
     * TaskStateCollector.
     */
    var scope: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Symbol.COROUTINE_SUSPENDED
        val state = this.label
        // A resume at label 1 checks the result for failure and then reaches the same throw below.
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineResults.throwOnFailure(result)
        } else {
            CoroutineResults.throwOnFailure(result)
            val i = this.scope as CoroutineScope
            val flow = viewModel.stateFlow
            val collector = TaskStateCollector(i, viewModel, 0)
            // label is set before collect, so the resume after a suspension goes to the label-1
            // path.
            label = 1
            if (flow.collect(collector, this) === suspended) {
                return suspended
            }
        }
        // The collected flow never completes normally
        throw KotlinNothingValueException()
    }
}
