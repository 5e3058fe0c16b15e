/*
 * Groups SerialTaskQueue wrappers over two executor services: the background and sequential queues
 * both wrap the first service, and the blocking queue wraps the second. runBackgroundTask hands a
 * background-thread check and a shared callback instance to the companion's checkThread.
 */
package com.ixvonix.lib;

import java.util.concurrent.ExecutorService;

public final class TaskExecutors {
    public static final TaskExecutorsCompanion Companion = new TaskExecutorsCompanion();
    public final SerialTaskQueue backgroundExecutor;
    public final SerialTaskQueue sequentialExecutor;
    public final SerialTaskQueue blockingExecutor;

    public TaskExecutors(ExecutorService executorService, ExecutorService executorService2) {
        // Both services must be non-null before any queue is built.
        RuntimeChecks.checkParameterNotNull(executorService, "backgroundExecutorService");
        RuntimeChecks.checkParameterNotNull(executorService2, "blockingExecutorService");
        this.backgroundExecutor = new SerialTaskQueue(executorService);
        this.sequentialExecutor = new SerialTaskQueue(executorService);
        new SerialTaskQueue(executorService);
        this.blockingExecutor = new SerialTaskQueue(executorService2);
    }

    public static final void runBackgroundTask() {
        TaskExecutorsCompanion.checkThread(new BackgroundThreadCheck(), ExecutorTaskCallback.INSTANCE);
    }
}
