package com.ixvonix.lib;

import com.google.gson.JsonParseException;

/**
 * Final subclass of Gson's JsonParseException that only forwards message and cause to it.
 */
public final class WrappedException extends JsonParseException {
    private static final long serialVersionUID = 1L;

    public WrappedException(String message) {
        super(message);
    }

    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }

    public WrappedException(Throwable cause) {
        super(cause);
    }
}
