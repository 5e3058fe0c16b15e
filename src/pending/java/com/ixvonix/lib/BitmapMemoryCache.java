/*
 * Two-tier bitmap memory cache: a size-bounded LRU of strong entries plus the dh5 tier for bitmaps
 * too large for it. a() reads only the strong tier. b() puts each bitmap into whichever tier its
 * size allows. trimMemory shrinks the strong tier according to the level it is given.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

import coil.memory.MemoryCache$Key;

import java.util.Map;

public final class BitmapMemoryCache implements un4 {
    public final dh5 weakCache;
    public final dw3 cache;

    public BitmapMemoryCache(int i, dh5 weakCache) {
        this.weakCache = weakCache;
        // The LRU is given this cache as a back reference.
        this.cache = new dw3(i, this);
    }

    @Override
    public final jt2 a(MemoryCache$Key memoryCache$Key) {
        cw3 bitmapCacheEntry = (cw3) this.cache.get(memoryCache$Key);
        jt2 value = null;
        if (bitmapCacheEntry != null) {
            // A miss returns null; the dh5 tier is not consulted here.
            value = new jt2(bitmapCacheEntry.a, bitmapCacheEntry.b);
        }
        return value;
    }

    @Override
    public final void b(MemoryCache$Key memoryCache$Key, Bitmap bitmap, Map extras) {
        // The value from mn0.q is both checked against the limit and stored in the entry, so the
        // LRU can count it.
        int size = mn0.q(bitmap);
        LruCache lruCache = this.cache;
        // A bitmap exactly at maxSize still goes into the strong tier.
        if (size <= lruCache.maxSize()) {
            lruCache.put(memoryCache$Key, new cw3(bitmap, extras, size));
        }
        else {
            // Too large for the strong cache: keep only a weak reference.
            lruCache.remove(memoryCache$Key);
            this.weakCache.b(memoryCache$Key, bitmap, extras, size);
        }
    }

    @Override
    public final void trimMemory(int n) {
        LruCache lruCache = this.cache;
        // Level 40 and above empties the strong tier, and levels 10 to 19 halve it, so a size of
        // 8000 is trimmed to 4000. Any other level, such as 5 or 20, changes nothing.
        if (n >= 40) {
            lruCache.evictAll();
        }
        else if (10 <= n && n <= 19) {
            lruCache.trimToSize(lruCache.size() / 2);
        }
    }
}
