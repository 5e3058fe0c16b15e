package com.ixvonix.lib

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Waits five seconds, then runs the host's action on the main thread.
 */
class DelayedScoped(
    private val owner: DelayedActionHost
) {

    /**
     * The five-second wait runs on the caller's dispatcher; only the action moves to the main
     * thread.
     */
    suspend fun invoke() {
        delay(5000L)
        withContext(Dispatchers.Main) {
            MainThreadAction(owner).invoke()
        }
    }

}
