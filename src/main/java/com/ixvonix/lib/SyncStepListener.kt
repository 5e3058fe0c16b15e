package com.ixvonix.lib

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Told the end of one data type's sync while all types are restored one after another
 * (AppListPreloader): a success counts the type and moves the sync progress on from 20 (where the
 * sign-in left it) towards 100, then resumes the waiting loop; a failure resumes it with the error.
 */
class SyncStepListener(
    private val counter: PreloadCounter,
    private val total: Int,
    private val cont: Continuation<Unit>
) : SuccessListener {

    override fun onSuccess() {
        counter.count++
        Analytics.setSyncProgress(20 + counter.count * 80 / total)
        cont.resume(Unit)
    }

    override fun onFailure(error: Throwable) {
        cont.resumeWithException(error)
    }
}
