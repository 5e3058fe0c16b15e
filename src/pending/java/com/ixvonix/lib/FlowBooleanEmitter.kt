package com.ixvonix.lib

/**
 * Emits `true` into the holder's flow when it has one.
 */
class FlowBooleanEmitter(private val owner: BooleanFlowHolder) {

    suspend fun invoke() {
        val flow = owner.readyFlow
        // With no flow set, nothing is emitted and the call returns at once.
        if (flow != null) {
            flow.emit(true)
        }
    }

}
