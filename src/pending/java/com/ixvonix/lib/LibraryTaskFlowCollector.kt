package com.ixvonix.lib

/**
 * Collects flow into collector according to the start policy. The immediate policy collects at
 * once. The deferred policy first waits for the first listener-count value that passes the check.
 * Any other policy turns its listener-count result into a flow and runs the emit block for each
 * item.
 */
suspend fun collectLibraryTask(requestFactory: RequestFactory, flow: Flow2, collector: EmitterFlow, value: Any?) {
    if (requestFactory === StartPolicies.immediate) {
        flow.collect(collector)
        return
    }

    if (requestFactory === StartPolicies.deferred) {
        val coroutineContext: CountFlow = (collector as BaseEmitterFlow).listenerCount()
        val positive = PositiveCheck(2, null)
        CrashLogger.awaitFirst(coroutineContext, positive)
        flow.collect(collector)
        return
    }

    // Any other policy decides from the listener count when to emit
    val childContext = CrashLogger.asFlow(requestFactory.create((collector as BaseEmitterFlow).listenerCount()))
    val function2 = EmitValueBlock(flow, collector, value, null)
    CrashLogger.collectEach(childContext, function2)
}
