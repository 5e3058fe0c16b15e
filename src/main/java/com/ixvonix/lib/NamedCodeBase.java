package com.ixvonix.lib;

import java.io.IOException;

/**
 * An I/O failure of a media data source that carries a numeric reason code beside its message.
 */
public class NamedCodeBase extends IOException {
    public final int reason;

    public NamedCodeBase(String message, int reason) {
        super(message);
        this.reason = reason;
    }

    public NamedCodeBase(String message, Throwable cause, int reason) {
        super(message, cause);
        this.reason = reason;
    }
}
