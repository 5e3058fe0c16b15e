package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

// Forwards values downstream; the value that reaches the limit is emitted and the flow is aborted.
class CountingCollector<T>(
    val counter: PreloadCounter,
    val limit: Int,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The counter is shared state, so the count keeps rising across emissions; once it reaches
        // the limit, every later value also aborts.
        val c = ++counter.count
        if (c >= limit) {
            downstream.emitAndAbort(value)
        } else {
            downstream.emit(value)
        }
    }
}
