/*
 * Okio source wrapper that passes each read straight to its delegate and keeps the last exception
 * raised, so code holding the wrapper can inspect the failure later.
 */
package com.ixvonix.lib;

import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSource;
import okio.Source;

/**
 * Forwarding source that records the last exception thrown during a read.
 */
public final class ErrorRecordingSource extends ForwardingSource {

    public Exception lastException;

    public ErrorRecordingSource(Source delegate) {
        super(delegate);
    }

    @Override
    public final long read(Buffer sink, long byteCount) throws IOException {
        try {
            return super.read(sink, byteCount);
        } catch (Exception ex) {
            // Overwritten on each failure and never cleared on a successful read, so it can still
            // hold an exception from an earlier read.
            lastException = ex;
            throw ex;
        }
    }
}
