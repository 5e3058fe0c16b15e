package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * The main-thread scheduler: each worker posts its tasks to the main looper, and disposing the
 * worker drops the tasks it has not run yet.
 */
public final class MainSchedulerHolder {
    public static final Scheduler INSTANCE = new Scheduler() {
        @Override
        public AbstractScheduledExecutor createWorker() {
            final Handler handler = new Handler(Looper.getMainLooper());
            return new AbstractScheduledExecutor() {
                private volatile boolean disposed;

                @Override
                public ResultCallback3 schedule(final Runnable runnable, TimeUnit timeUnit) {
                    if (runnable == null) {
                        throw new NullPointerException("run == null");
                    }
                    final Object token = new Object();
                    if (!disposed) {
                        handler.postAtTime(runnable, token, android.os.SystemClock.uptimeMillis());
                    }
                    return new ResultCallback3() {
                        @Override
                        public boolean shouldRetry() {
                            return disposed;
                        }

                        @Override
                        public void onComplete3() {
                            handler.removeCallbacks(runnable, token);
                        }
                    };
                }

                @Override
                public boolean shouldRetry() {
                    return disposed;
                }

                @Override
                public void onComplete3() {
                    disposed = true;
                    handler.removeCallbacksAndMessages(null);
                }
            };
        }
    };

    private MainSchedulerHolder() {
    }
}
