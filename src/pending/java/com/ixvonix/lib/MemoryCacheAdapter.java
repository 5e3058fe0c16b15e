/*
 * Forwards bitmap writes to an ImageMemoryCache, passing each bitmap's allocation size along with
 * its key and extras.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public final class MemoryCacheAdapter implements MemoryCacheStore {

    public final ImageMemoryCache delegate;

    public MemoryCacheAdapter(ImageMemoryCache delegate) {
        this.delegate = delegate;
    }

    @Override // com.ixvonix.lib.MemoryCacheStore
    public final void set(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map map) {
        // The size comes from BitmapUtils.allocationSize, so it is computed again on each write.
        this.delegate.put(memoryCache$Key, bitmap, map, BitmapUtils.allocationSize(bitmap));
    }

    @Override // com.ixvonix.lib.MemoryCacheStore
    public final void trimMemory(int level) {
    }

    @Override // com.ixvonix.lib.MemoryCacheStore
    public final CachedValue get(MemoryCache$Key memoryCache$Key) {
        return null;
    }
}
