package com.ixvonix.lib

import kotlinx.coroutines.flow.MutableSharedFlow
import com.ixvonix.lib.TaskBriefViewHolder as BooleanFlowHolder

/**
 * Emits `true` into the holder's flow when it has one.
 */
class FlowBooleanEmitter(private val owner: BooleanFlowHolder) {

    suspend fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val flow = owner.firstStateFlow.value as MutableSharedFlow<Boolean>?
        // With no flow set, nothing is emitted and the call returns at once.
        if (flow != null) {
            flow.emit(true)
        }
    }

}
