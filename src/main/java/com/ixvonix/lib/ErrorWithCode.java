/*
 * Final exception that passes its message, cause and integer code unchanged to BaseCodedException.
 */
package com.ixvonix.lib;

public final class ErrorWithCode extends BaseCodedException {
    public ErrorWithCode(String message, Throwable cause, int code) {
        super(message, cause, code);
    }
}
