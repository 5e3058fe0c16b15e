/*
 * Checked exception whose message shows the AudioFormat that could not be handled.
 */
package com.ixvonix.lib;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(AudioFormat formatHolder) {
        super("Unhandled format: " + formatHolder);
    }
}
