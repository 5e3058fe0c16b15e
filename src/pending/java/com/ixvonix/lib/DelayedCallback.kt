/*
 * Waits three seconds, then runs the given dispatch task, once for each invocation.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

class DelayedCallback(private val callback: EventDispatchTask) {
    suspend operator fun invoke() {
        delay(3000)
        callback.run()
    }
}
