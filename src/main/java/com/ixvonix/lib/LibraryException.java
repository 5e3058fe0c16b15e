/*
 * Abstract checked-exception base; subclasses choose between a message, a message with a cause, or
 * a cause alone.
 */
package com.ixvonix.lib;

public abstract class LibraryException extends Exception {
    public LibraryException(String message) {
        super(message);
    }

    public LibraryException(String message, Throwable cause) {
        super(message, cause);
    }

    public LibraryException(Throwable cause) {
        super(cause);
    }
}
