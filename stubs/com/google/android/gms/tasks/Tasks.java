// Stand-in for Google Play services' com.google.android.gms.tasks.Tasks: ready-made and combined tasks.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.complete(result, null, false);
        return task;
    }

    public static <T> Task<T> forException(Exception e) {
        Task<T> task = new Task<>();
        task.complete(null, e, false);
        return task;
    }

    public static <T> Task<T> call(Callable<T> callable) {
        return call(Task.MAIN_THREAD, callable);
    }

    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        Task<T> task = new Task<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null, false);
            } catch (Exception e) {
                task.complete(null, e, false);
            }
        });
        return task;
    }

    /**
     * This stub has no main-thread check, unlike Play services, whose await throws
     * IllegalStateException when it is called on the main thread.
     */
    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        CountDownLatch latch = new CountDownLatch(1);
        task.addOnCompleteListener(Runnable::run, t -> latch.countDown());
        latch.await();
        if (task.isCanceled()) throw new java.util.concurrent.CancellationException("Task is already canceled");
        if (task.getException() != null) throw new ExecutionException(task.getException());
        return task.getResult();
    }

    public static Task<List<Task<?>>> whenAllComplete(Task<?>... tasks) {
        return whenAllComplete(Arrays.asList(tasks));
    }

    /**
     * A null collection throws NullPointerException here, whereas Play services treats null like
     * an empty collection and returns a task with an empty list.
     */
    public static Task<List<Task<?>>> whenAllComplete(Collection<? extends Task<?>> tasks) {
        List<Task<?>> all = new ArrayList<>(tasks);
        Task<List<Task<?>>> result = new Task<>();
        if (all.isEmpty()) {
            result.complete(all, null, false);
            return result;
        }
        AtomicInteger left = new AtomicInteger(all.size());
        for (Task<?> t : all) {
            t.addOnCompleteListener(Runnable::run, done -> {
                if (left.decrementAndGet() == 0) result.complete(all, null, false);
            });
        }
        return result;
    }
}
