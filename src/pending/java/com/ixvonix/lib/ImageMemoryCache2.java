/*
 * LRU cache of bitmap entries in which each entry counts as its own size value, so maxSize is
 * measured in those units.
 */
package com.ixvonix.lib;

import androidx.collection.LruCache;

import coil.memory.MemoryCache$Key;

public final class ImageMemoryCache2 extends LruCache<MemoryCache$Key, BitmapCacheEntry> {
    public final BitmapMemoryCache listener;

    public ImageMemoryCache2(int maxSize, BitmapMemoryCache memoryCacheListener) {
        super(maxSize);
        this.listener = memoryCacheListener;
    }

    @Override
    public final int sizeOf(MemoryCache$Key key, BitmapCacheEntry entry) {
        return entry.size;
    }

    @Override
    public final void entryRemoved(boolean evicted, MemoryCache$Key key, BitmapCacheEntry oldValue, BitmapCacheEntry newValue) {
        this.listener.fallbackCache.put(key, oldValue.bitmap, oldValue.map, oldValue.size);
    }
}
