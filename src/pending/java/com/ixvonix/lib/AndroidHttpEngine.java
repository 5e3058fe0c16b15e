/*
 * Base HTTP engine holding a user-agent string, a dispatcher and a coroutine context that is built
 * lazily, with a close that acts only once. close atomically changes the closed flag from 0 to 1,
 * so only the first call goes on. That call looks up the context's Job and calls resumeWithUnit on
 * it only when it is a CompletableJobHandle.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.Job;

public abstract class AndroidHttpEngine implements SubscriptionRegistry {
    /**
     * The updater requires closed to be a volatile int field declared in this class under exactly
     * this name.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(AndroidHttpEngine.class, "closed");
    public final CacheEvictor dispatcher;
    public final Lazy contextLazy;
    public final String userAgent;
    @NotNull
    private volatile int closed;

    public AndroidHttpEngine() {
        this.userAgent = "ktor-android";
        this.closed = 0;
        this.dispatcher = Defaults3.tertiaryDefault;
        // The context is built on the first getCoroutineContext call, not in the constructor.
        this.contextLazy = CoroutineLauncher.lazyOf(new DeferredValueProvider(this, 7));
    }

    @Override
    public Set listEntries() {
        // Reports no entries unless a subclass overrides this.
        return EmptySet.INSTANCE;
    }

    @Override
    public final void close() {
        if (closedUpdater.compareAndSet(this, 0, 1)) {
            ContextElement element = getCoroutineContext().get(Job.Key);
            // A Job of any other type, or no Job at all, leaves close with nothing further to do
            // after the flag is set.
            CompletableJobHandle job = element instanceof CompletableJobHandle ? (CompletableJobHandle) element : null;
            if (job == null) {
                return;
            }
            ((JobBase) job).resumeWithUnit();
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return (CoroutineContext) this.contextLazy.getValue();
    }
}
