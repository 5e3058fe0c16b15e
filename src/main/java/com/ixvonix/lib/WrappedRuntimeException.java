/*
 * Unchecked exception that pairs a message with a wrapped cause.
 */
package com.ixvonix.lib;

public final class WrappedRuntimeException extends RuntimeException {
    public WrappedRuntimeException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
