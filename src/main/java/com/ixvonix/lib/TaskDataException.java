/*
 * Exception carrying an integer code; both constructors hand their arguments unchanged to
 * BaseCodedException.
 */
package com.ixvonix.lib;

public final class TaskDataException extends BaseCodedException {
    public TaskDataException(String s, Throwable th, int code) {
        super(s, th, code);
    }

    public TaskDataException(Throwable th, int code) {
        super(th, code);
    }
}
