package com.ixvonix.lib

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.ixvonix.lib.TaskBriefViewHolder as BooleanFlowHolder

/**
 * Emits `true` into the holder's flow when it has one.
 */
class FlowBooleanEmitter(private val owner: BooleanFlowHolder) : SuspendAction {
    /** The form the view holder launches (its coroutine launcher passes the continuation later). */
    constructor(owner: BooleanFlowHolder, completion: Continuation<*>?) : this(owner)

    /** Runs [invoke] as the launched coroutine's body; second is the coroutine's continuation. */
    override fun invoke(first: Any?, second: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { invoke() }).startCoroutineUninterceptedOrReturn(second as Continuation<Unit>)
    }

    suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val flow = owner.firstStateFlow.value as MutableSharedFlow<Boolean>?
        // With no flow set, nothing is emitted and the call returns at once.
        if (flow != null) {
            flow.emit(true)
        }
    }

}
