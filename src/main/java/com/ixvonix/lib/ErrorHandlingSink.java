/*
 * Wraps an Okio sink so that write, flush and close never throw IOException. Each failure sets
 * hasErrors and is handed to onException instead.
 */
package com.ixvonix.lib;

import java.io.EOFException;
import java.io.IOException;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorHandlingSink extends ForwardingSink {
    public final UnaryFunction onException;
    public boolean hasErrors;

    public ErrorHandlingSink(Sink sink, UnaryFunction onException) {
        super(sink);
        this.onException = onException;
    }

    @Override public void write(Buffer source, long byteCount) throws EOFException {
        // Once any operation has failed, later writes still consume byteCount bytes from source,
        // so the caller's buffer advances as if they were written. Nothing reaches the delegate.
        if (hasErrors) {
            source.skip(byteCount);
            return;
        }

        try {
            super.write(source, byteCount);
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override public void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }

    @Override public void close() {
        try {
            super.close();
        } catch (IOException e) {
            hasErrors = true;
            onException.invoke(e);
        }
    }
}
