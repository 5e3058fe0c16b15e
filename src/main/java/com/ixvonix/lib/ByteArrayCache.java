package com.ixvonix.lib;

import android.util.LruCache;

/**
 * Memory cache of entries read from picture packs (ContourBitmapLoader), keyed by pack path and
 * entry name. The size is counted in KB.
 */
public final class ByteArrayCache extends LruCache<String, byte[]> {
    public ByteArrayCache(int maxSizeKb) {
        super(maxSizeKb);
    }

    @Override
    protected int sizeOf(String key, byte[] value) {
        return value.length / 1024;
    }
}
