package com.ixvonix.lib

import java.io.Serializable
import kotlinx.coroutines.Deferred

/** A call whose value arrives later: a coroutines Deferred, awaited by AppHelpers.awaitFirstValue. */
typealias PendingCall = Deferred<*>

/** Suspends until the call has its value and returns it, or throws the call's failure. */
suspend fun awaitResult(call: PendingCall): Any? = call.await()

/** The call's value as the serializable value it is (a string, a number, a saved-data object). */
fun unwrapResult(result: Any?): Serializable = result as Serializable
