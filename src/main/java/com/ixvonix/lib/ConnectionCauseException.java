/*
 * Wraps a separate cause in a ConnectException: the message goes to the superclass, and getCause
 * returns the stored field, which may be null.
 */
package com.ixvonix.lib;

import java.net.ConnectException;

public final class ConnectionCauseException extends ConnectException {
    public final Throwable cause;

    public ConnectionCauseException(String message, Throwable cause) {
        super(message);
        NullChecks.checkNotNullParameter(message, "message");
        this.cause = cause;
    }

    @Override // java.lang.Throwable
    public Throwable getCause() {
        return this.cause;
    }
}
