/*
 * An image source over a BufferedSource that also carries metadata. close sets a closed flag and
 * quietly closes any held source, after which getSource throws IllegalStateException. Both methods
 * are synchronized on the instance, so a close cannot interleave with a getSource call.
 */
package com.ixvonix.lib;

import java.io.File;
import java.io.IOException;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;

public final class CacheSource extends BaseImageSource {

    public boolean isClosed;
    public final ClampUtils metadata;
    public BufferedSource source;

    public CacheSource(BufferedSource bufferedSource, File file, ClampUtils clampUtils) {
        this.metadata = clampUtils;
        // The file must be a directory, or construction fails with IllegalArgumentException. Only
        // the directory check uses it, and it is not stored.
        if (!file.isDirectory()) {
            throw new IllegalArgumentException("cacheDirectory must be a directory.".toString());
        }
        this.source = bufferedSource;
    }

    @Override
    public final synchronized void close() {
        // The flag is set before the source is closed, so any later getSource fails even if
        // closing is quietly swallowed.
        this.isClosed = true;
        BufferedSource bufferedSource = this.source;
        if (bufferedSource != null) {
            IoUtils.closeQuietly(bufferedSource);
        }
    }

    @Override
    public final ClampUtils getMetadata() {
        return this.metadata;
    }

    @Override
    public final synchronized BufferedSource getSource() throws IOException {
        BufferedSource bufferedSource;
        if (!(!this.isClosed)) {
            throw new IllegalStateException("closed".toString());
        }
        bufferedSource = this.source;
        if (bufferedSource == null) {
            FileSystem fileSystem = FileSystem.SYSTEM;
            Intrinsics.checkNotNull(null);
            bufferedSource = Okio.buffer(fileSystem.source(null));
            this.source = bufferedSource;
        }
        return bufferedSource;
    }
}
