package com.ixvonix.lib

/**
 * Runs the flow's transform for one collected value.
 */
suspend fun <T, R> suspendAction(owner: ChannelFlowTransformLatest<T, R>, collector: FlowCollector<R>, value: T) {
    // Invokes the owner's transform with the collector as receiver for this one value.
    owner.transform.invoke(collector, value)
}
