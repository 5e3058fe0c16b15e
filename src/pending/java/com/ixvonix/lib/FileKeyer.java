/*
 * Builds a cache key for a File from its path. It can also add the file's last-modified time.
 */
package com.ixvonix.lib;

import java.io.File;

public final class FileKeyer implements CacheKeyer {
    public final boolean includeModifiedDate;

    public FileKeyer(boolean z) {
        this.includeModifiedDate = z;
    }

    @Override
    public final String toCacheKey(Object obj, KeyOptions options) {
        File file = (File) obj;
        if (this.includeModifiedDate) {
            // Gives "path:time", for example "/a/b.png:123". A file that is missing has time 0.
            return file.getPath() + ":" + file.lastModified();
        }
        return file.getPath();
    }
}
