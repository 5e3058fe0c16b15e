package com.ixvonix.lib;

/**
 * A source that works over an upstream one (dispatcher); posting an update subscribes a
 * subscriber to it. TaskRunner kind 16 subscribes the upstream from a scheduled task.
 */
public abstract class UpdateSource {
    public final UpdateSource dispatcher;

    protected UpdateSource(UpdateSource upstream) {
        this.dispatcher = upstream;
    }

    public abstract void postUpdate(Subscriber subscriber);
}
