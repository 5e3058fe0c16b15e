package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Loads every installed app one at a time, then tells the listener of success on the main thread;
 * any failure is reported to it instead.
 */
class AppListPreloader(private val appContext: Context, private val settings: SuccessListener)  : SuspendAction {
    /** The form the launcher is handed (it passes the continuation later). */
    constructor(appContext: Context, settings: SuccessListener, completion: Continuation<*>?) : this(appContext, settings)

    /** Runs [preload] as the launched coroutine's body; second is the coroutine's continuation. */
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { preload() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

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
}
