/*
 * Emits the initial value, then each running result of operation over the source's values; for
 * example, initial 0 with addition over 1, 2 emits 0, 1, 3.
 */
package com.ixvonix.lib

class SuspendFold(
    private val initialValue: Any?,
    private val sourceFlow: Flow2,
    private val operation: (Any?, Any?) -> Any?
) {
    suspend fun collectInto(collector: FlowCollector3) {
        var accumulated = initialValue
        collector.emit(accumulated)
        for (value in sourceFlow) {
            accumulated = operation(accumulated, value)
            collector.emit(accumulated)
        }
    }
}
