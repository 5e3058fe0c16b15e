/*
 * Collecting delegates to the upstream source, passing it a MappedCollector that wraps the given
 * collector together with the transform.
 */
package com.ixvonix.lib

class MappedFlow(
    private val upstream: TaskSource,
    private val transform: SuspendAction
) : TaskSource {
    suspend override fun collect(collector: Collector): Nothing {
        upstream.collect(
            MappedCollector(
                transform,
                collector
            )
        )
    }
}
