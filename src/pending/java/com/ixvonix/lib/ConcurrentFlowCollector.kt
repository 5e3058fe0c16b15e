package com.ixvonix.lib

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * Collects the flow at [index] into [channel]; the last collector to finish closes the channel.
 */
class ConcurrentFlowCollector(
    private val flows: Array<Flow<*>>,
    private val index: Int,
    private val remaining: AtomicInteger,
    private val channel: SendChannel<*>
) {

    suspend fun invoke() {
        try {
            flows[index].collect(IndexedValueCollector(channel, index))
        } finally {
            // The counter starts at the number of flows; whichever collector reaches zero closes
            // the channel, even after a failure.
            if (remaining.decrementAndGet() == 0) {
                channel.close(null)
            }
        }
    }

}
