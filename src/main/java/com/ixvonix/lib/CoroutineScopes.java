/*
 * Static forwarders that let Java callers build scopes from a context or on the main thread, add
 * context to a scope, make plain or supervisor jobs, pick the Default, IO or Main dispatcher, and
 * cancel a scope or a context's job. Several names return the same thing, so any of them may be
 * used. No state is kept between calls. Two helpers are unrelated to coroutines: a null fallback,
 * and a rebuild of ExoPlayer Bundleable objects from saved Bundles.
 */
package com.ixvonix.lib;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

/**
 * Static members of kotlinx.coroutines for making, combining and cancelling scopes, jobs and
 * dispatcher contexts, as the code calls them. Each hands on to the library.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /**
     * In kotlinx.coroutines, a context without a Job gets a new Job added, so the whole scope can
     * be cancelled; create, scopeOf, createScope and of behave the same.
     */
    public static CoroutineScope create(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope scopeOf(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineScope of(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** A scope on the main thread with a supervisor job, as MainScope(). */
    public static CoroutineScope create() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineScope createScope() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineScope scopeWith(CoroutineScope scope, CoroutineContext context) {
        return CoroutineScopeKt.plus(scope, context);
    }

    /**
     * A null parent makes a top-level job. A failing child cancels this job and every sibling of
     * that child.
     */
    public static CompletableJob newJob() {
        return JobKt.Job(null);
    }

    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }

    public static CompletableJob newContext() {
        return JobKt.Job(null);
    }

    /**
     * Unlike newJob, a failing child cancels neither the supervisor nor its other children.
     */
    public static CompletableJob supervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }

    public static CoroutineDispatcher defaultContext() {
        return Dispatchers.getDefault();
    }

    public static CoroutineDispatcher backgroundContext() {
        return Dispatchers.getIO();
    }

    public static CoroutineDispatcher backgroundDispatcher() {
        return Dispatchers.getIO();
    }

    public static MainCoroutineDispatcher mainContext() {
        return Dispatchers.getMain();
    }

    public static MainCoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    /**
     * Throws IllegalStateException when the scope's context holds no Job.
     */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    /**
     * Unlike the scope form, this does nothing when the context holds no Job.
     */
    public static void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static List<Integer> asList(int[] values) {
        return ArraysKt.asList(values);
    }

    /** The value, or the default when the value is null. */
    public static Object orDefault(Object value, Object defaultValue) {
        return value != null ? value : defaultValue;
    }

    /** Rebuilds each saved Bundle of the list with the creator, in order. */
    public static java.util.List fromBundles(com.google.android.exoplayer2.Bundleable.Creator creator, java.util.List bundles) {
        // The list is sized to the input. Any element that is not a Bundle makes the cast throw
        // ClassCastException.
        java.util.ArrayList result = new java.util.ArrayList(bundles.size());
        for (Object bundle : bundles) {
            result.add(creator.fromBundle((android.os.Bundle) bundle));
        }
        return result;
    }
}
