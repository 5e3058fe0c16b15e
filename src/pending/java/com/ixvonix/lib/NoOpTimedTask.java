package com.ixvonix.lib;

/**
 * A timed task whose action does nothing.
 */
public final class NoOpTimedTask extends TimedTask {

    /**
     * Delay and runner are passed to TimedTask unchanged; only run() is empty.
     */
    public NoOpTimedTask(long delay, TaskRunner r) {
        super(delay, r);
    }

    @Override
    public final void run() {
        // There's no work to do here.
    }
}
