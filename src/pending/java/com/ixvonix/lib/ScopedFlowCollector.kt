package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

class ScopedFlowCollector(
    val jobRef: StringBuilderUtil,
    val scope: CoroutineScope,
    val block: LatestTransformFlow,
    val downstream: FlowCollector2,
) : FlowCollector2 {

    /**
     * Each new value cancels the child still running for the previous value, so only the latest
     * value is processed.
     */
    override suspend fun emit(value: Any?) {
        // Cancel the previous child and wait for it before launching the next one
        (jobRef.current as ChildJob?)?.let { oldJob ->
            oldJob.cancel(RetryableException("Child of the scoped flow was cancelled"))
            // Joining before launching ensures the old child has fully finished and can no longer
            // emit downstream alongside the new one.
            oldJob.join()
        }
        val job = CoroutineLaunchers.launch(scope, null, 4, ContinuationImpl2(block, downstream, value, null), 1)
        // Stored so the next emission can find and cancel this child.
        jobRef.current = job
    }
}
