/*
 * Coroutine-style sink: emit receives a value plus the caller's Continuation.
 */
package com.ixvonix.lib;

import kotlin.coroutines.Continuation;

public interface Collector {
    Object emit(Object obj, Continuation continuation2);
}
