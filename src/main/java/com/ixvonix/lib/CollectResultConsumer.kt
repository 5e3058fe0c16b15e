package com.ixvonix.lib

import io.reactivex.functions.Consumer

/**
 * The collect list's read of the collected ids (kind 0): once read, the recommendations similar to
 * them (similar loader 2) are loaded again.
 */
class CollectResultConsumer(private val fragment: PaintingTaskListFragment, private val kind: Int) : Consumer<List<*>> {
    override fun accept(ids: List<*>) {
        TaskRepository.sources[2]?.invalidate(true)
    }
}
