package com.ixvonix.lib;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * A queue that runs its tasks one after another on a shared ExecutorService: several queues may
 * share one service and each still keeps its own order.
 */
public final class SerialTaskQueue implements Executor {
    public final ExecutorService executorService;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialTaskQueue(ExecutorService executorService) {
        this.executorService = executorService;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.offer(() -> {
            try {
                command.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executorService.execute(active);
        }
    }
}
