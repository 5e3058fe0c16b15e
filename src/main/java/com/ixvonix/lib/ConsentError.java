package com.ixvonix.lib;

/**
 * Why the consent could not be had: the error code and message of the consent form.
 */
public final class ConsentError {
    public final int code;
    public final String message;

    public ConsentError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
