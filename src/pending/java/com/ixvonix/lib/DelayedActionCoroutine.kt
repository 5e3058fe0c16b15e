/*
 * Suspends three seconds without blocking its thread, then runs target.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.delayedAction(target: EventDispatchTask) {
    delay(3000L)
    target.run()
}
