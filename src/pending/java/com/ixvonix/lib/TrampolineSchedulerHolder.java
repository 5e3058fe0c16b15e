package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

/**
 * The trampoline scheduler: its workers run each task at once on the calling thread.
 */
public final class TrampolineSchedulerHolder {
    public static final Scheduler INSTANCE = new Scheduler() {
        @Override
        public AbstractScheduledExecutor createWorker() {
            return new AbstractScheduledExecutor() {
                private boolean disposed;

                @Override
                public ResultCallback3 schedule(Runnable runnable, TimeUnit timeUnit) {
                    if (!disposed) {
                        runnable.run();
                    }
                    return this;
                }

                @Override
                public boolean shouldRetry() {
                    return disposed;
                }

                @Override
                public void onComplete3() {
                    disposed = true;
                }
            };
        }
    };

    private TrampolineSchedulerHolder() {
    }
}
