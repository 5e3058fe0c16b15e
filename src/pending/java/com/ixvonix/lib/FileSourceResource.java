/*
 * Lazily opens a buffered okio source on a file path and caches it; close shuts that source and an
 * optional extra Closeable. Both methods synchronize on the instance. After close has run, any
 * later source call throws IllegalStateException, and repeated source calls before that return the
 * same buffer.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileSourceResource extends SourceResource {

    public final Closeable closeable;

    public final Path path;

    public final FileSystem fileSystem;

    public final String name;

    public boolean closed;

    public BufferedSource source;

    public FileSourceResource(Path path, FileSystem fileSystem, String name, Closeable closeable) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.name = name;
        this.closeable = closeable;
    }

    @Override
    public final synchronized void close() {
        this.closed = true;
        BufferedSource bufferedSource = this.source;
        // The source stays null until source() is first called, so closing before any read touches
        // only the extra Closeable.
        if (bufferedSource != null) {
            IoUtils.closeQuietly(bufferedSource);
        }
        Closeable closeable = this.closeable;
        if (closeable != null) {
            IoUtils.closeQuietly(closeable);
        }
    }

    @Override
    public final ClampUtils metadataOrNull() {
        // No metadata is ever supplied.
        return null;
    }

    @Override
    public final synchronized BufferedSource source() throws IOException {
        if (!this.closed) {
            BufferedSource bufferedSource = this.source;
            if (bufferedSource != null) {
                return bufferedSource;
            }
            // The file is opened only on the first request, so a failure from the file system
            // surfaces here as an IOException.
            BufferedSource buffer = Okio.buffer(this.fileSystem.source(this.path));
            this.source = buffer;
            return buffer;
        }
        throw new IllegalStateException("closed".toString());
    }
}
