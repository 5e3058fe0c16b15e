/*
 * Provides one shared CoroutineScope whose context is the empty context, so it carries no
 * dispatcher or job.
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;

public final class UiCoroutineScope implements CoroutineScope {
    public static final UiCoroutineScope instance = new UiCoroutineScope();

    @Override
    public final CoroutineContext getCoroutineContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
