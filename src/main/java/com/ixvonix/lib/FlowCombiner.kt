/*
 * Combines the latest values of several flows. One coroutine per source sends indexed values into
 * a channel, and the loop keeps the newest value per index, calling transform once every source
 * has emitted at least once. Values already queued together merge into one call until a source
 * repeats, which is tracked with a per-index epoch mark. The channel closes after the last source
 * completes, and that ends the combiner.
 */
package com.ixvonix.lib

import kotlinx.coroutines.channels.Channel
import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun <T : Any, R> combineFlows(
    flows: Array<out Flow<T>>,
    empty: () -> Array<T?>?,
    transform: suspend (FlowCollector<R>,Array<T>) -> Unit,
    collector:FlowCollector<R>
): Unit = coroutineScope {
    val size = flows.size
    if (size == 0) return@coroutineScope
    @Suppress("UNCHECKED_CAST")
    val values = arrayOfNulls<Any>(size).apply {
        // The sentinel marks sources that have not emitted yet, so unreceivedValueCount drops
        // exactly once per index.
        fill(FlowSymbols.UNINITIALIZED)
    } as Array<T?>
    val channel = Channel<IndexedValue<T>>(size)
    val updateCounter = AtomicInteger(size)
    for (i in 0 until size) {
        val flow = flows[i]
        launch {
            collectFlow(flow, i, updateCounter, channel)
        }
    }
    val seenClock = ByteArray(size)
    var epoch: Byte = 1
    var unreceivedValueCount = size
    while (true) {
        // A closed channel means every source flow has completed
        var iv = channel.receiveCatching().getOrNull() ?: return@coroutineScope
        while(true) {
            val (index, newValue) = iv
            val lastHashCode = values[index]
            values[index] = newValue
            if (lastHashCode === FlowSymbols.UNINITIALIZED) {
                --unreceivedValueCount
            }
            // A second value for an index overwrites the first and ends the batch: with
            // (0,a),(1,b),(0,c) queued, transform sees [c,b] and a is never delivered.
            if (seenClock[index] == epoch) {
                break
            }
            seenClock[index] = epoch
            iv = channel.tryReceive().getOrNull() ?: break
        }
        if (unreceivedValueCount == 0) {
            val array = empty()
            // With a null array, transform gets the live values array, which later rounds keep
            // overwriting.
            if (array == null) {
                @Suppress("UNCHECKED_CAST")
                transform(collector, values as Array<T>)
            } else {
                values.copyInto(array)
                @Suppress("UNCHECKED_CAST")
                transform(collector, array as Array<T>)
            }
        }
        ++epoch
    }
}


private suspend fun <T : Any> collectFlow(
    flow: Flow<T>,
    index: Int,
    updateCounter: AtomicInteger,
    channel: SendChannel<IndexedValue<T>>
) {
    try {
        flow.collect {
            channel.send(IndexedValue(index, it))
        }
        // Only the collector that brings the count to zero closes the channel, so earlier
        // finishers leave it open for the rest.
        if (updateCounter.decrementAndGet() == 0) {
            channel.close()
        }
    } catch (e: Throwable) {
        // Closing with the cause ends the combiner's receive loop; rethrowing fails the scope.
        channel.close(e)
        throw e
    }
}
