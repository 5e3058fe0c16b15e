/*
 * KeyedEntry that pairs update, which returns a value for a coroutine context, with restore, which
 * takes an Object.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;

public interface ResultCallback8 extends KeyedEntry {
    Object update(CoroutineContext coroutineContext);

    void restore(Object obj);
}
