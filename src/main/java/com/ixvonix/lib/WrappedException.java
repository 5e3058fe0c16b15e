/*
 * Passes a message, a cause or both straight to BaseException and adds no state of its own.
 */
package com.ixvonix.lib;

public final class WrappedException extends BaseException {
    private static final long serialVersionUID = 1L;

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
