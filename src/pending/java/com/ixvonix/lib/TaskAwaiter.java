/*
 * Blocks the caller until a Task finishes or a time limit passes, then either returns or throws by
 * the task's final status. A continuation on the shared single-thread executor counts down a latch
 * that the caller waits on. A shutdown hook stops that executor when the runtime exits.
 */
package com.ixvonix.lib;

import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskAwaiter {
    // Single-thread executor on which task continuations release the waiting latch
    public static final ExecutorService executor = Executors.unconfigurableExecutorService(
            new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(),
                    new CountingThreadFactory(new AtomicLong(1L)),
                    new ThreadPoolExecutor.DiscardPolicy()));

    static {
        Runtime.getRuntime().addShutdownHook(new Thread(
                new ExecutorShutdownTask(executor, TimeUnit.SECONDS),
                "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor"));
    }

    public static void awaitTask(Task<?> task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.continueWith(executor, new CallbackAdapter(latch, 28));

        // The main thread waits up to 3000 ms and any other thread waits up to 4000 ms.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            latch.await(3000L, TimeUnit.MILLISECONDS);
        } else {
            latch.await(4000L, TimeUnit.MILLISECONDS);
        }

        // The result of the wait is not checked; the outcome comes from the task's state
        // afterwards.
        if (task.isSuccessful()) {
            task.getResult();
            return;
        }

        if (!task.isCanceled()) {
            // A task that completed without success or cancellation throws IllegalStateException
            // wrapping its exception. A task that has not completed yet is treated as a timeout.
            if (task.isComplete()) throw new IllegalStateException(task.getException());
            throw new TimeoutException();
        }
        // A cancelled task always ends in CancellationException, whether or not it completed in
        // time.
        throw new CancellationException("Task is already canceled");
    }

}
