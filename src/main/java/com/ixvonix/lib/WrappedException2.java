/*
 * Checked exception that carries a message and an underlying cause.
 */
package com.ixvonix.lib;

public final class WrappedException2 extends Exception {
    public WrappedException2(String message, Throwable cause) {
        super(message, cause);
    }
}
