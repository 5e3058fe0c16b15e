package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine

/**
 * The sync of a log-in (LoginResultHandler, after Analytics.syncAllData): every saved-data type,
 * one after another, is fetched from the cloud save and merged with the local data (the cloud's
 * side kept, [mergeWhenLogIn] adds both sides up), then uploaded; the listener hears of the end on
 * the main thread.
 */
class LoginSyncTask(
    private val context: Context,
    private val mergeWhenLogIn: Boolean,
    private val listener: SuccessListener,
    completion: Continuation<*>?
) : SuspendAction {

    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { sync() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend fun sync() {
        try {
            val types = AppContext.getSyncTypes()
            val counter = PreloadCounter()
            counter.total = types.size
            for (type in types) {
                suspendCoroutine { cont ->
                    Analytics.sync(context, SyncStepListener(counter, types.size, cont), type, false, mergeWhenLogIn)
                }
            }
            withContext(Dispatchers.Main) { listener.onSuccess() }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) { listener.onFailure(e) }
        }
    }
}
