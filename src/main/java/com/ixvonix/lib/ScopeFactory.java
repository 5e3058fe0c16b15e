/*
 * Static wrappers over the kotlinx.coroutines factory functions. create and createScope do the
 * same thing: each passes the context to CoroutineScope().
 */
package com.ixvonix.lib;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * Makes coroutine scopes and jobs through kotlinx.coroutines, as the code calls it.
 */
public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /**
     * A null parent gives a root job, so cancelling it reaches only its own children.
     */
    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }

    /**
     * This is Dispatchers.Default, the shared pool for CPU-bound work.
     */
    public static CoroutineDispatcher defaultContext() {
        return Dispatchers.getDefault();
    }
}
