/*
 * Suspends for the given number of milliseconds, then invokes the action once.
 */
package com.ixvonix.lib

import kotlinx.coroutines.delay

suspend fun DelayedCallback2(delayMillis: Long, action: Function0<*>) {
    delay(delayMillis)
    action.invoke()
}
