package com.ixvonix.lib;

/**
 * Reading the JSON source failed with an I/O error, or an object could not be created.
 */
public final class JsonIoFailure extends BaseException {
    private static final long serialVersionUID = 1L;

    public JsonIoFailure(Throwable cause) {
        super(cause);
    }

    public JsonIoFailure(String message) {
        super(message);
    }
}
