/*
 * Caches a single load of the stored config snapshot as a Task and writes new snapshots through
 * the same executor. getFetchTask starts a StorageLoadCallable load when no task exists or the
 * last one ended without success, and otherwise reuses the current task. readConfigFromStorage
 * returns a successful cached result at once, or else waits through awaitTask and returns null on
 * interrupt, failure or timeout. saveConfig runs a write step, then chains DelegatingCallback on
 * success.
 */
package com.ixvonix.lib;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class RemoteConfigStore {
    public final Executor executor;
    public final ConfigStorage storage;
    public Task fetchTask;

    public RemoteConfigStore(ScheduledExecutorService executor, ConfigStorage storage) {
        this.executor = executor;
        this.storage = storage;
        this.fetchTask = null;
    }

    
    public synchronized Task getFetchTask() {
        Task task = this.fetchTask;
        // A running or successful task is reused, so concurrent callers share one load; only a
        // finished failure or cancellation starts a new one.
        if (task == null || (task.isComplete() && !this.fetchTask.isSuccessful())) {
            Executor executor = this.executor;
            ConfigStorage configStorage = this.storage;
            Objects.requireNonNull(configStorage);
            this.fetchTask = Tasks.call(executor, new StorageLoadCallable(configStorage, 5));
        }
        return this.fetchTask;
    }

    public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        LatchCompletionListener latchCompletionListener = new LatchCompletionListener();
        DirectExecutor directExecutor = awaitExecutor;

        task.addOnSuccessListener(directExecutor, latchCompletionListener);
        task.addOnFailureListener(directExecutor, latchCompletionListener);
        task.addOnCanceledListener(directExecutor, latchCompletionListener);

        // The wait is fixed at 5 of the given unit, so readConfigFromStorage waits up to 5 seconds
        // before TimeoutException.
        if (!latchCompletionListener.latch.await(5L, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        // Failed and cancelled tasks both land here and surface as ExecutionException.
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }
    
    public Task saveConfig(ConfigSnapshot snapshot) {
        com.facebook.internal.e0 newTask = new com.facebook.internal.e0(3, this, snapshot);
        Executor executor = this.executor;
        return Tasks.call(executor, newTask).onSuccessTask(executor,
                new DelegatingCallback(this, true, snapshot));
    }
    
    public ConfigSnapshot readConfigFromStorage() {
        // Only the fast path holds the lock; the wait below runs outside it, so synchronized
        // callers such as getFetchTask are not blocked for up to 5 seconds.
        synchronized (this) {
            Task task = this.fetchTask;
            if (task != null && task.isSuccessful()) {
                return (ConfigSnapshot) this.fetchTask.getResult();
            }
        }
        try {
            return (ConfigSnapshot) awaitTask(getFetchTask(), TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e);
            return null;
        }
    }
    
    public static final DirectExecutor awaitExecutor = new DirectExecutor(0);
    public static final HashMap cache = new HashMap<>();
}
