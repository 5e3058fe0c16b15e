package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that keeps collecting [PatternEvents.flow] on behalf of [source];
 * the shared flow never completes, so neither does this block.
 */
class PatternCollector(private val source: TaskViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends for as long as the enclosing scope is active; cancelling the scope is the only
        // way to stop collection.
        PatternEvents.flow.collect(PatternEventCollector(source, 7))
    }
}
