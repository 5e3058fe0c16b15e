/*
 * An exception type carrying only a message, built on StreamClosedException.
 */
package com.ixvonix.lib;

public final class HighlightException extends StreamClosedException {
    public HighlightException(String message) {
        super(message);
    }
}
