/*
 * Keeps the file system and builds an LruDiskCache over the given path with the evictor, passing
 * the long argument last.
 */
package com.ixvonix.lib;

import okio.FileSystem;
import okio.Path;

public final class FileSystemStore implements Marker10 {
    public final FileSystem fileSystem;
    public final LruDiskCache cache;

    public FileSystemStore(long j, Path path2, FileSystem fileSystem3, CacheEvictor cacheEvictor4) {
        this.fileSystem = fileSystem3;
        this.cache = new LruDiskCache(fileSystem3, path2, cacheEvictor4, j);
    }
}
