package com.ixvonix.lib

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The princess event unlock dialog's "get image" while its ad is still loading
 * (ClickDispatchListener kind 23): the clicked view shows the wait; the ad is polled once a
 * second for up to five seconds (nothing may load it meanwhile: showLoading loads it itself and
 * reports a failure), then, on the main thread and while the dialog is still added, shown the way
 * a ready ad is (showLoading) and the dialog closed.
 */
class ImageLoadCoroutine(
    val dialog: PrincessEventUnlockDialog,
    val taskId: String,
    val view: View,
    completion: Continuation<*>?
) : SuspendAction {
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { run() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend fun run() {
        withTimeoutOrNull(5000) {
            while (!dialog.ticker.isLoaded()) {
                delay(1000)
            }
        }
        withContext(Dispatchers.Main) {
            if (dialog.isAdded) {
                dialog.showLoading()
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
