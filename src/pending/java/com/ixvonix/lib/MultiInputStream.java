/*
 * InputStream that wraps another stream in one of two setups. In modes 0 and 1 it forwards every
 * read to an InflaterInputStream and, on close, closes that stream and then ends its Inflater. In
 * mode 2 it reads from a CopySession and on close closes it and passes the context of the
 * ScopeBinding's scope to g.m.
 */
package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class MultiInputStream extends InputStream {
    public final int mode;
    public final InputStream stream;
    public final Object resource;

    // mode 0 or 1 | Inflater, InflaterInputStream
    public MultiInputStream(InflaterInputStream inflaterInputStream, Inflater inflater, int mode) {
        this.mode = mode;
        this.stream = inflaterInputStream;
        this.resource = inflater;
    }

    // mode 2 | CopySession, ScopeBinding
    public MultiInputStream(CopySession copySession, ScopeBinding job) {
        this.mode = 2;
        this.stream = copySession;
        this.resource = job;
    }

    @Override
    public final int available() throws IOException {
        // Only mode 2 reports the wrapped stream's count; modes 0 and 1 get InputStream's default
        // of 0.
        switch (mode) {
            case 2: {
                return this.stream.available();
            }
        }
        return super.available();
    }

    @Override
    public final void close() throws IOException {
        switch (mode) {
            case 0: {
                // finally ends the Inflater even when close throws, so its native resources are
                // still freed.
                try {
                    ((InflaterInputStream) this.stream).close();
                } finally {
                    ((Inflater) this.resource).end();
                }
                return;
            }
            case 1: {
                try {
                    ((InflaterInputStream) this.stream).close();
                } finally {
                    ((Inflater) this.resource).end();
                }
                return;
            }
            default: {
                // InputStream.close does nothing, so the wrapped stream's own close is what
                // releases it, before the scope step.
                super.close();
                this.stream.close();
                com.facebook.appevents.g.m(((ScopeHandle) ((ScopeBinding) this.resource).scope).getContext());
                return;
            }
        }
    }

    @Override
    public final int read() throws IOException {
        switch (mode) {
            case 0: {
                return ((InflaterInputStream) this.stream).read();
            }
            case 1: {
                return ((InflaterInputStream) this.stream).read();
            }
        }
        return this.stream.read();
    }

    @Override
    public final int read(byte[] b) throws IOException {
        switch (mode) {
            case 0: {
                return ((InflaterInputStream) this.stream).read(b);
            }
            case 1: {
                return ((InflaterInputStream) this.stream).read(b);
            }
        }
        // Mode 2 uses InputStream.read(byte[]), which calls read(b, 0, b.length) below and so
        // reaches the CopySession.
        return super.read(b);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        switch (mode) {
            case 0: {
                return ((InflaterInputStream) this.stream).read(b, off, len);
            }
            case 1: {
                return ((InflaterInputStream) this.stream).read(b, off, len);
            }
        }
        Intrinsics.t(b, "b");
        return this.stream.read(b, off, len);
    }
}
