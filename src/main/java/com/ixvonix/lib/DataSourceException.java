/*
 * Wraps an IOException cause with a message and an int reason, all handed to NamedCodeBase.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class DataSourceException extends NamedCodeBase {

    public DataSourceException(String message, IOException cause, int reason) {
        super(message, cause, reason);
    }
}
