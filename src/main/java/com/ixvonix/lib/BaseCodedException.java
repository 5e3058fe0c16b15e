package com.ixvonix.lib;

import java.io.IOException;

/**
 * An I/O failure of a data source that carries a numeric error code (e.g. 2000 for an
 * unspecified I/O error, 2008 for a missing file) next to its message and cause.
 */
public class BaseCodedException extends IOException {
    public final int code;

    public BaseCodedException(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public BaseCodedException(String message, Throwable cause, int code) {
        super(message, cause);
        this.code = code;
    }
}
