/*
 * A single-slot rendezvous between a producer calling resumeWith and a consumer calling
 * awaitResult. The state field holds one of three things: null for empty, a waiting Continuation,
 * or a stored result, which is a value, a Throwable or NULL_RESULT. All changes go through
 * compare-and-set loops on the two field updaters, retrying on contention. A
 * JobCancellationHandler is kept for the waiter's Job so that cancellation can resume the waiter
 * with a failure.
 */
package com.ixvonix.lib

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Job

class ReusableCancellableContinuation : Continuation<Any?> {
    @Volatile
    private var state: Any? = null
    /**
     * Holds the handler for the Job of the most recent waiter. It is replaced only when that Job
     * changes.
     */
    @Volatile
    private var jobCancellationHandler: Any? = null

    /**
     * Uses the waiter's context while one is parked, and EmptyCoroutineContext otherwise.
     */
    override val context: CoroutineContext
        get() = (state as? Continuation<*>)?.context ?: EmptyCoroutineContext

    /**
     * Wakes or fails the slot with the cause, then removes and disposes the current handler.
     */
    fun cancel(cause: Throwable) {
        resumeWith(Result.failure(cause))
        (handlerUpdater.getAndSet(this, null) as JobCancellationHandler?)?.dispose()
    }

    fun awaitResult(continuation: Continuation<Any?>): Any? {
        while (true) {
            val current = state

            // An empty slot parks the caller and returns COROUTINE_SUSPENDED. A filled slot is
            // taken and cleared, and its result is thrown or returned.
            if (current == null) {
                if (stateUpdater.compareAndSet(this, null, continuation)) {
                    val d = continuation.context[Job]
                    val handler = jobCancellationHandler as JobCancellationHandler?

                    if (handler?.job !== d) {
                        // The handler is swapped only when the caller's Job differs from the
                        // stored one. A caller without a Job clears and disposes any old handler.
                        if (d != null) {
                            val mz1 = JobCancellationHandler(this, d)
                            while (true) {
                                val cur = jobCancellationHandler
                                val h = cur as JobCancellationHandler?
                                if (h != null && h.job === d) break
                                if (handlerUpdater.compareAndSet(this, cur, mz1)) {
                                    h?.dispose()
                                    return COROUTINE_SUSPENDED
                                }
                            }
                            mz1.dispose()
                        } else {
                            (handlerUpdater.getAndSet(this, null) as JobCancellationHandler?)?.dispose()
                        }
                    }

                    return COROUTINE_SUSPENDED
                }
            } else if (stateUpdater.compareAndSet(this, current, null)) {
                if (current is Throwable) throw current
                // NULL_RESULT is mapped back to null.
                return if (current === NULL_RESULT) null else current
            }
        }
    }

    /**
     * Hands the result to a parked waiter, or stores it when the slot is empty. A result arriving
     * while another is already stored is dropped.
     */
    override fun resumeWith(result: Result<Any?>) {
        while (true) {
            val current = state
            if (current == null) {
                // Stores the failure cause, or the value on success
                val newState = result.exceptionOrNull() ?: result.getOrNull() ?: NULL_RESULT
                if (stateUpdater.compareAndSet(this, null, newState)) return
            }
            else if (current is Continuation<*>) {
                if (stateUpdater.compareAndSet(this, current, null)) {
                    @Suppress("UNCHECKED_CAST")
                    (current as Continuation<Any?>).resumeWith(result)
                    return
                }
            }
            else return
        }
    }

    companion object {
        // Stored in state in place of a successful null value, since null marks the empty slot
        private val NULL_RESULT = Any()

        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ReusableCancellableContinuation, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ReusableCancellableContinuation::class.java, Any::class.java, "state"
            )

        @JvmField
        val handlerUpdater: AtomicReferenceFieldUpdater<ReusableCancellableContinuation, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                ReusableCancellableContinuation::class.java, Any::class.java, "jobCancellationHandler"
            )

        // Resumes the waiting continuation with the cause, but only while it still belongs to the given job
        @JvmStatic
        fun resumeWithCancellation(continuation: ReusableCancellableContinuation, job: Job, cause: Throwable) {
            while (true) {
                val current = continuation.state
                // Does nothing when no waiter is parked or when the waiter belongs to a different
                // Job.
                if (current !is Continuation<*> || current.context[Job] !== job) {
                    return
                }
                if (stateUpdater.compareAndSet(continuation, current, null)) {
                    @Suppress("UNCHECKED_CAST")
                    (current as Continuation<Any?>).resumeWith(Result.failure(cause))
                    return
                }
            }
        }
    }
}
