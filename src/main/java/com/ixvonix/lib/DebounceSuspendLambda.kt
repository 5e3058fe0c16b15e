/*
 * Builds the body of a debounce operator. A producer coroutine forwards upstream values through a
 * rendezvous channel, while a select loop waits for either the next value or the timeout chosen
 * for the value it is holding. A newer value replaces the held one, so a value is emitted only if
 * its timeout passes first. When the channel closes, the held value is flushed and the loop ends;
 * an upstream failure is rethrown.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Debounce block: upstream values are received through a rendezvous channel, and the latest one
 * is emitted once its timeout passes without a newer value (at once when the timeout is 0).
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.DebounceSuspendLambda(timeoutMillisSelector: (T) -> Long): suspend CoroutineScope.(FlowCollector<T>) -> Unit {
    return { downstream ->
        val values = produce<Any>(capacity = 0) {
            // Null is boxed as FlowSymbols.NULL because a null lastValue means nothing is held.
            this@DebounceSuspendLambda.collect { value -> send(value ?: FlowSymbols.NULL) }
        }
        var lastValue: Any? = null
        // DONE is set only once the channel has closed normally.
        while (lastValue !== FlowSymbols.DONE) {
            var timeoutMillis = 0L
            if (lastValue != null) {
                // The selector runs again on each pass for the held value. For example, if it
                // returns 0 the value is emitted here at once, and the select then waits only on
                // the channel.
                timeoutMillis = timeoutMillisSelector((if (lastValue === FlowSymbols.NULL) null else lastValue) as T)
                require(timeoutMillis >= 0L) { "Debounce timeout should not be negative" }
                if (timeoutMillis == 0L) {
                    downstream.emit((if (lastValue === FlowSymbols.NULL) null else lastValue) as T)
                    lastValue = null
                }
            }
            select<Unit> {
                // The timeout clause is registered only while a value is held; otherwise the
                // select blocks on the channel alone.
                if (lastValue != null) {
                    onTimeout(timeoutMillis) {
                        downstream.emit((if (lastValue === FlowSymbols.NULL) null else lastValue) as T)
                        lastValue = null
                    }
                }
                values.onReceiveCatching { result ->
                    if (result.isSuccess) {
                        lastValue = result.getOrThrow()
                    } else {
                        // A failed upstream closes the channel with a cause, which is rethrown
                        // here. A normal close has no cause, so the held value is flushed instead.
                        result.exceptionOrNull()?.let { throw it }
                        if (lastValue != null) {
                            downstream.emit((if (lastValue === FlowSymbols.NULL) null else lastValue) as T)
                        }
                        lastValue = FlowSymbols.DONE
                    }
                }
            }
        }
    }
}
