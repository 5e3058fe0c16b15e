package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

internal class SafeCollector<T>(
    private val downstream: FlowCollector<T>,
    private val errorHolder: Accumulator
) : FlowCollector<T> {

    /**
     * Records a downstream failure on the shared holder, then rethrows it unchanged.
     */
    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (err: Throwable) {
            // remember the downstream failure before rethrowing it
            errorHolder.error = err
            throw err
        }
    }
}
