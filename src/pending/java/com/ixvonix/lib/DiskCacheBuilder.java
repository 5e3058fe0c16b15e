/*
 * Collects settings for a disk store and builds a FileSystemStore, sized either from a fraction of
 * the volume's total size or from a fixed maxSize; directory must be set before build.
 */
package com.ixvonix.lib;

import android.os.StatFs;

import okio.FileSystem;
import okio.Path;

public final class DiskCacheBuilder {
    public Path directory;

    public long maxSize;
    public DiskEvictor evictor;

    public FileSystem fileSystem;
    public double sizeFraction;
    public long minSize;

    public final FileSystemStore build() {
        Path path = this.directory;
        if (path == null) {
            throw new IllegalStateException("directory == null".toString());
        }

        long j;
        // Size is total blocks times fraction times block size, passed to ClampUtils.clamp with
        // minSize and maxSize; e.g. 1,000,000 blocks of 4096 bytes at 0.02 gives 81,920,000 before
        // clamping. If StatFs fails, minSize is used.
        if (this.sizeFraction > 0.0) {
            try {
                StatFs statFs = new StatFs(path.toFile().getAbsolutePath());
                j = ClampUtils.clamp((long) (((double) statFs.getBlockCountLong()) * this.sizeFraction * ((double) statFs.getBlockSizeLong())), this.minSize, this.maxSize);
            } catch (Exception unused) {
                j = this.minSize;
            }
        } else {
            // A fraction of zero or less gives a store of the fixed maxSize.
            j = this.maxSize;
        }

        return new FileSystemStore(j, path, fileSystem, evictor);
    }
}
