/*
 * Runs a two-argument suspend block that hands the fragment's host activity to
 * ShareDownloadHelper.share and finishes with Unit. create makes a fresh instance for each run,
 * keeping only the fragment, and invoke starts that instance. label records whether the share call
 * has started, so a resume after the share suspends does not call it again.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

import androidx.fragment.app.FragmentActivity

class ActivityAwareCoroutine(
    private val fragment: ConstellationFinishDialog,
    continuation: Continuation2?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, continuation: Continuation2?): Continuation2 {
        return ActivityAwareCoroutine(fragment, continuation)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope as CoroutineScope, continuation as Continuation2?) as ActivityAwareCoroutine).invokeSuspend(Unit)
    }

    var label = 0

    /**
     * Label 0 starts the share; label 1 is the resume after it suspended and only checks the
     * result for failure; any other label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = Symbol.COROUTINE_SUSPENDED
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineResults.throwOnFailure(result)
        } else {
            CoroutineResults.throwOnFailure(result)
            val finishState = ConstellationFinishState.DEFAULT
            // getActivity can return null when the fragment is detached, and that null is passed
            // to share unchanged.
            var activity: FragmentActivity? = this.fragment.getActivity()
            label = 1
            if (ShareDownloadHelper.share(activity, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
