/*
 * Runnable that, on each run, may expire the tracker's session, then calls tick on the
 * RepeatingTracker and posts itself again on the main-thread handler. The repeat continues while
 * the running flag stays true. The session is checked only when both the tracker and the shared
 * TimeoutConfig are non-null.
 */
package com.ixvonix.lib;

public final class PeriodicTask implements Runnable {

    public final RepeatingTracker task;

    public PeriodicTask(RepeatingTracker task) {
        this.task = task;
    }

    public final void run() {
        RepeatingTracker task = this.task;
        ActivityTracker tracker = task.tracker;
        if (tracker != null) {
            TimeoutConfig config = TrackerSettings.config;
            if (config != null) {
                long now = System.currentTimeMillis();
                // expire the session once it has been idle longer than the timeout
                if (config.enabled && now - config.lastActiveAt > config.timeoutMillis) {
                    tracker.session.expire();
                }
            }
        }
        task.tick();

        // Clearing running stops the loop after the current run, which still calls tick once;
        // intervalMillis is read fresh for each repost.
        if (task.running.get()) {
            MainHandlerHolder holder = MainThread.INSTANCE;
            MainThread.INSTANCE.handler.postDelayed(this, task.intervalMillis());
        }
    }
}
