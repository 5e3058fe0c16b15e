/*
 * IOException that wraps a cause and carries an integer status code for callers.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class StatusException extends IOException {

  public final int code;

    public StatusException(final Throwable cause, final int code) {
        super(cause);
        this.code = code;
    }
}
