package com.renlarix.videoplayer.endcard

import kotlin.jvm.internal.Lambda
import com.ixvonix.lib.UnaryFunction
import com.renlarix.sdk.concurrency.Schedulers
import com.renlarix.sdk.concurrency.runOnScheduler
import com.renlarix.sdk.exception.Either
import com.renlarix.sdk.rx.Flow
import com.renlarix.sdk.rx.FlowCollector

/**
 * Adapts a Flow<String> into a one-argument function (arity 1 passed to Lambda) that switches
 * each upstream emission onto the given scheduler.
 */
class RunOnSchedulerLambda(private val transformForConcurrency: Flow<String>, private val scheduler: Schedulers) : Lambda<Unit>(1), UnaryFunction<FlowCollector<String>, Unit> {
    /**
     * Collects the upstream flow and re-emits each value to [downstream] on [scheduler].
     */
    override operator fun invoke(downstream: FlowCollector<String>) {
        transformForConcurrency.collect(object : FlowCollector<String> {
            override fun emit(value: Either<Throwable, String>) {
                val collector = downstream
                // Each value, success or error alike, is handed over as its own task, so emissions
                // reach downstream on the scheduler rather than on the upstream thread.
                runOnScheduler(scheduler, EmitValueTask(collector, value))
            }
        })
    }
}
