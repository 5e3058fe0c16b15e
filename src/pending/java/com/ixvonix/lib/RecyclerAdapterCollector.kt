/*
 * Collects the image state flow from the host list's adapter into a ConditionalCollector, and
 * returns at once when there is no adapter or no flow.
 */
package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

class RecyclerAdapterCollector(
    private val host: PaintingTaskListFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val adapter = host.recyclerView?.adapter as PaintingTaskAdapter? ?: return
        val flow = adapter.imageStateFlow ?: return
        flow.collect(ConditionalCollector(scope, host, 2))
        throw KotlinNothingValueException()
    }

}
