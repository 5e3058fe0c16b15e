package com.ixvonix.lib

/**
 * Collects the flow through a FlowTransformer with fresh state; it never returns normally.
 */
suspend fun CollectFlowCoroutine(flow: ValueFlow, collector: Collector): Nothing {
    val state = BooleanHolder2()
    return flow.collect(
        FlowTransformer(state, collector, 4)
    )
}
