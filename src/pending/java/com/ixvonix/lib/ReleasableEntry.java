/*
 * A closeable handle on a cache entry. Closing it lowers the entry's snapshot count while holding
 * the cache's lock, and a removed entry is deleted once no readers remain.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.IOException;

public final class ReleasableEntry implements Closeable {
    public boolean closed;
    public final LruDiskCache cache;
    public final CacheEntry entry;

    public ReleasableEntry(LruDiskCache cache, CacheEntry entry) {
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        // Only the first close counts, so a repeated close cannot decrement twice.
        if (!this.closed) {
            this.closed = true;
            LruDiskCache cache = this.cache;
            // Locking the cache keeps the decrement and removal atomic with other code that
            // synchronizes on it. Example: count 2 goes to 1 after the first close, then to 0
            // after the second, and a zombie entry is removed at that point.
            synchronized (cache) {
                CacheEntry entry2 = this.entry;
                // The last reader of a removed entry deletes it.
                if (--entry2.snapshotCount == 0 && entry2.zombie) {
                    cache.removeEntry(entry2);
                }
            }
        }
    }
}
