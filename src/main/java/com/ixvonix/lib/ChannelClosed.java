/*
 * Marks a closed channel that has an optional cause; CLOSED is the shared instance with no cause.
 */
package com.ixvonix.lib;

import kotlinx.coroutines.channels.ClosedReceiveChannelException;

public final class ChannelClosed {
    public static final ChannelClosed CLOSED;
    public final Throwable cause;

    static {
        CLOSED = new ChannelClosed((Throwable) null);
    }

    public ChannelClosed(Throwable th) {
        this.cause = th;
    }

    public final Throwable getCloseCause() {
        Throwable th = this.cause;
        // Without a cause, each call creates a new ClosedReceiveChannelException, so callers get
        // separate exception objects.
        return th == null ? new ClosedReceiveChannelException("The channel was closed") : th;
    }

    @Override
    public final String toString() {
        return "Closed[" + getCloseCause() + ']';
    }
}
