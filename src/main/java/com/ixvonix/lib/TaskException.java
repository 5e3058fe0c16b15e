/*
 * Checked exception created either empty or wrapping a cause handed to Exception.
 */
package com.ixvonix.lib;

public final class TaskException
        extends Exception {
    public TaskException() {
    }

    public TaskException(Throwable cause) {
        super(cause);
    }
}
