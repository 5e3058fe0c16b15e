/*
 * Checked exception that carries only a message, with no cause.
 */
package com.ixvonix.lib;

public final class LoadException extends Exception {
    public LoadException(final String message) {
        super(message);
    }
}
