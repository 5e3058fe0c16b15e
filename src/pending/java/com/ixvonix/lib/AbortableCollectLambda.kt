package com.ixvonix.lib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The returned block runs on the downstream collector. An abort raised by another collector is
 * rethrown.
 */
fun <T, R> Flow<T>.abortableCollect(transform: suspend FlowCollector<R>.(T) -> Boolean): suspend FlowCollector<R>.() -> Unit = {
    val collector = AbortableCollector(transform, this)
    try {
        this@abortableCollect.collect(collector)
    }catch (e: AbortFlowException2) {
        // Only the abort thrown by this collector ends collection quietly
        if (e.owner !== collector) throw e
    }
}
