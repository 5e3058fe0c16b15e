/*
 * Scheduler that runs work through one Android Handler. createWorker returns a HandlerWorker on
 * that same handler with the flag false. schedule wraps the runnable in a HandlerRunnable, posts
 * it as a Message callback and returns that wrapper as the handle.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.TimeUnit;

public final class HandlerScheduler extends Scheduler {

    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final AbstractScheduledExecutor createWorker() {
        return new HandlerWorker(this.handler, false);
    }

    @Override
    public final ResultCallback3 schedule(Runnable runnable, TimeUnit timeUnit) {
        // A null runnable or null unit throws NullPointerException before anything is posted.
        if (runnable == null) {
            throw new NullPointerException("run == null");
        } else if (timeUnit != null) {
            HandlerRunnable scheduled = new HandlerRunnable(this.handler, runnable);
            // The delay is timeUnit.toMillis(0L), which is 0 for every unit. The message is
            // therefore queued to run as soon as the handler's looper reaches it.
            this.handler.sendMessageDelayed(Message.obtain(this.handler, scheduled), timeUnit.toMillis(0L));
            return scheduled;
        } else {
            throw new NullPointerException("unit == null");
        }
    }
}
