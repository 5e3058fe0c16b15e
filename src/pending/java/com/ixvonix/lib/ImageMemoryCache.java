/*
 * Memory cache contract keyed by Coil keys: look up an entry, store a bitmap with its extras and
 * size, and trim by level.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;

import coil.memory.MemoryCache;

import java.util.Map;

public interface ImageMemoryCache
{
	public CacheEntry get(MemoryCache.Key key);

	public void put(MemoryCache.Key key, Bitmap bitmap, Map extras, int size);

    void trimMemory(int level);
}
