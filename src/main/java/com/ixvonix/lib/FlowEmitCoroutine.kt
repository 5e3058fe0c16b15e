package com.ixvonix.lib

/**
 * Holds one value and passes it to the collector when resumed.
 */
class FlowEmitCoroutine (private val collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {

    // Value handed in when the coroutine is created; emitted once it runs.
    var value: Any? = null

    suspend fun emitValue() {
        collector.emit(value)
    }
}
