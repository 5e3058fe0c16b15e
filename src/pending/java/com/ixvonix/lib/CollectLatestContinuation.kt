/*
 * Buffers the latest value from a channel-like source, overwriting earlier ones. When a
 * FailedResult arrives, it rethrows the cause of a ClosedResult. If there is no cause, it emits
 * the buffered value once and marks the holder done.
 */
package com.ixvonix.lib

import kotlinx.coroutines.flow.FlowCollector

class CollectLatestContinuation(
    val pendingHolder: ValueHolder,
    val collector: FlowCollector<Any?>
) {

    // Keeps each received value; once the channel has failed, rethrows its cause or emits the pending value.
    suspend operator fun invoke(value: ValueBox) {
        val it = value.holder
        val failed = it is FailedResult
        if (!failed) {
            pendingHolder.value = it
        }

        if (failed) {
            (it as? ClosedResult)?.cause?.let { cause -> throw cause }

            val takenValue = pendingHolder.value
            if (takenValue != null) {
                // A null holder value means nothing was received, so nothing is emitted.
                // FlowSymbols.nullValue stands for a real null.
                val emitMe = if (takenValue !== FlowSymbols.nullValue) {
                    takenValue
                } else {
                    null
                }

                collector.emit(emitMe)
            }

            pendingHolder.value = FlowSymbols.done
        }
    }
}
