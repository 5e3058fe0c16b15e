/*
 * Wraps a flow collector so that any throwable from the downstream emit is recorded in the shared
 * holder before it propagates, letting the caller tell downstream failures apart.
 */
package com.ixvonix.lib

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class SafeCollector<T>(
    private val downstream: FlowCollector<T>,
    private val errorHolder: Ref.ObjectRef<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            downstream.emit(value)
        } catch (err: Throwable) {
            // remember the downstream failure before rethrowing it
            errorHolder.element = err
            throw err
        }
    }
}
