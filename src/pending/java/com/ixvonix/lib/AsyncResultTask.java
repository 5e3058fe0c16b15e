/*
 * Runs a Callable once on a shared cached thread pool and delivers its outcome to success or
 * failure listeners. The worker stores the outcome through setResult, which posts a dispatch to
 * the main looper. A listener added after the outcome exists is called at once, on the adding
 * thread. Listener sets keep insertion order and ignore duplicates.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AsyncResultTask {
    public static final ExecutorService executor = Executors.newCachedThreadPool();
    public final LinkedHashSet failureListeners;
    public final Handler mainHandler;
    public volatile AsyncResult result;
    public final LinkedHashSet successListeners;

    public AsyncResultTask(Callable callable) {
        this.failureListeners = new LinkedHashSet(1);
        this.successListeners = new LinkedHashSet(1);
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.result = null;
        // Work starts inside the constructor, so the result can be set before any listener is
        // added; the immediate call in each add method covers that case.
        executor.execute(new ResultComputeRunnable(this, callable));
    }

    public final synchronized void addSuccessListener(ResultCallback7 listener) {
        AsyncResult result = this.result;
        if (result != null && result.value != null) {
            listener.onResult(result.value);
        }
        this.successListeners.add(listener);
    }

    public final synchronized void addFailureListener(ResultCallback7 listener) {
        AsyncResult result = this.result;
        if (result != null && result.exception != null) {
            listener.onResult(result.exception);
        }
        this.failureListeners.add(listener);
    }

    public final void setResult(AsyncResult result) {
        if (this.result != null) {
            throw new IllegalStateException("A task may only be set once.");
        } else {
            this.result = result;
            DispatchRunnable12 runnable = new DispatchRunnable12(this, 0);
            this.mainHandler.post(runnable);
        }
    }
}
