/*
 * Unchecked app exception carrying a message and an optional cause.
 */
package com.ixvonix.lib;

public final class AppRuntimeException extends RuntimeException {
    public AppRuntimeException(String message) {
        super(message);
    }

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
