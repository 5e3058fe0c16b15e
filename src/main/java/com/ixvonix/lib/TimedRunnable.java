/*
 * Abstract Runnable carrying a mutable microsecond timestamp and a callback object; subclasses
 * supply run and decide how both are used.
 */
package com.ixvonix.lib;

public abstract class TimedRunnable implements Runnable {
    public long timestampUs;
    public CardEventLogTag callback;

    public TimedRunnable(long timestampUs, CardEventLogTag callback) {
        this.timestampUs = timestampUs;
        this.callback = callback;
    }
}
