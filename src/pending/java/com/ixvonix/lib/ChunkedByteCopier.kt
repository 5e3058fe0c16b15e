/*
 * Reads a source channel chunk by chunk inside a coroutine loop: it publishes the previous read
 * count in result, suspends until a ByteArray is handed in by resuming it, then fills that array.
 * A read of -1 completes the session job and ends the loop.
 */
package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChunkedByteCopier(parent: ParentJob, val source: CopySession): ContinuationImpl2(parent) {
    override suspend fun loop() {
        var rc = 0
        while (true) {
            // Publish the last read count and wait until the next buffer is handed in
            result = rc
            // The state CAS is retried on contention; a state that is neither a Thread nor this
            // throws, and a parked Thread is unparked only after the swap succeeds.
            val bytes = suspendCoroutineUninterceptedOrReturn<Any> { ucont ->
                var thread: Any? = null
                while (true) {
                    val current = state
                    val next: Continuation<Any> = when {
                        current is Thread -> {
                            thread = current
                            ucont.intercepted()
                        }
                        current == this -> ucont.intercepted()
                        else -> throw IllegalStateException("Already suspended or in finished state")
                    }
                    if (ContinuationImpl2.stateUpdater.compareAndSet(this, current, next)) {
                        // Wake up the thread that was blocked waiting for the result
                        if (thread != null) {
                            threadParking().unpark(thread)
                        }
                        return@suspendCoroutineUninterceptedOrReturn COROUTINE_SUSPENDED
                    }
                }
            } as ByteArray
            rc = source.channel.read(bytes, offset, length)
            if (rc == -1) {
                source.job.complete()
                // Storing -1 makes the last published result mark the end of input.
                result = rc
                return
            }
        }
    }
}
