/*
 * Runs a suspending block inside a scope that pairs the caller's coroutine scope with a data
 * channel, optionally attaching the caller's Job to the channel first. Failures either propagate
 * or cancel the channel, depending on the dispatcher.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class ScopedRunner(
    private val handleJob: Boolean,
    private val channel: DataChannel,
    private val block: suspend ChannelCoroutineScope.() -> Unit,
    private val dispatcher: CoroutineDispatcher?
) {
    suspend fun run(scope: CoroutineScope) {
        if (handleJob) {
            // The caller's context must contain a Job, or the non-null assertion throws.
            channel.attachJob(scope.coroutineContext[Job]!!)
        }
        val newScope = ChannelCoroutineScope(scope, channel)
        try {
            block(newScope)
        } catch (e: Throwable) {
            // Only an unconfined or missing dispatcher turns the failure into a channel cancellation
            if (dispatcher != Dispatchers.Unconfined && dispatcher != null) throw e
            // The failure is swallowed after cancelling the channel, so run returns normally.
            channel.cancel(e)
        }
    }
}
