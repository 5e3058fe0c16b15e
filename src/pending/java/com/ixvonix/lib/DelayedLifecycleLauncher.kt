/*
 * Waits three seconds, then launches the ad entry through the ad list filter once the activity is
 * at least resumed, passing false and the optional callback.
 */
package com.ixvonix.lib

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class DelayedLifecycleLauncher(
    val activity: AppCompatActivity,
    val payload: AdEntry,
    val listener: LaunchCallback?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The delay is in milliseconds, and cancelling the scope's job during the wait stops the
        // launch.
        delay(3000L)
        val lifecycle = activity.lifecycle
        val minimumState = Lifecycle.State.RESUMED
        // Runs right away when already resumed, otherwise waits until the activity is resumed.
        lifecycle.withStateAtLeast(minimumState) {
            AdListFilter.launch(activity, payload, false, listener)
        }
    }
}
