package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

/**
 * Loads every installed app one at a time, then tells the listener of success on the main thread;
 * any failure is reported to it instead.
 */
class AppListPreloader(
    private val appContext: Context,
    private val settings: SuccessListener,
    private val continuation: Continuation<*>? = null
) : SuspendAction {
    suspend fun preload() {
        try {
            val apps = AppContext.getSyncTypes()
            val total = apps.size
            val counter = PreloadCounter()
            counter.total = total
            for (app in apps) {
                // Each app waits for its callback to resume before the next starts, so loads never
                // overlap.
                suspendCoroutine { cont ->
                    Analytics.sync(
                        appContext,
                        SyncStepListener(counter, total, cont),
                        app,
                        true,
                        true
                    )
                }
            }
            withContext(Dispatchers.Main) { settings.onSuccess() }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) { settings.onFailure(e) }
        }
    }

    /** As a coroutine body (CoroutineLauncher.launch): runs preload in the given continuation. */
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val cont = second as Continuation<Unit>
        val body: suspend () -> Unit = { preload() }
        return body.startCoroutineUninterceptedOrReturn(cont)
    }
}
