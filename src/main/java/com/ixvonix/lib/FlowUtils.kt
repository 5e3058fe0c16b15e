package com.ixvonix.lib

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' combine and stateIn under the names the code uses. */
object FlowUtils {
    /** combine(first, second, transform); transform is a suspend function object (a, b, continuation). */
    @JvmStatic
    fun <A, B, R> combineFlows(
        first: Flow<A>,
        second: Flow<B>,
        transform: Function3<A, B, Continuation<R>, Any?>
    ): Flow<R> = combine(first, second) { a, b ->
        suspendCoroutineUninterceptedOrReturn { continuation -> transform.invoke(a, b, continuation) }
    }

    /** flow.stateIn(scope, started, initialValue). */
    @JvmStatic
    fun <T> toStateFlow(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}

/** kotlinx.coroutines' SharingStarted policies under the names the code uses. */
object SharingStarts {
    /** Start at once and never stop (SharingStarted.Eagerly). */
    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Eagerly
}
