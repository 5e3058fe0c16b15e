/*
 * Coroutine context element type that restates getKey for its implementers.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public interface KeyedEntry extends CoroutineContext.Element {
    CoroutineContext.Key getKey();
}
