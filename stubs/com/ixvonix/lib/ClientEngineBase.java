// Stands in for ktor's HttpClientEngineBase (the ktor client is not served): an engine that can be closed or cancelled.
package com.ixvonix.lib;

public class ClientEngineBase {
    public volatile boolean closed;

    public void close() {
        closed = true;
    }

    public void cancel() {
        closed = true;
    }
}
