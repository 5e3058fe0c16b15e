/*
 * Passes values downstream while the predicate holds, and ends collection at the first rejected
 * value by throwing AbortFlowException that carries this collector.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    val predicate: suspend (T) -> Boolean,
    val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
