/*
 * A CancellationException carrying a message, whose fillInStackTrace stores an empty stack and
 * returns at once, so creating one records no frames.
 */
package com.ixvonix.lib;

import java.util.concurrent.CancellationException;

public final class RetryableException extends CancellationException {

    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public RetryableException(String message) {
        super(message);
    }
}
