/*
 * A CoroutineScope subclass built around a given CacheStore.
 */
package com.ixvonix.lib;

public final class CacheStoreScope extends CoroutineScope {
    public CacheStoreScope(CacheStore cacheStore) {
        super(cacheStore);
    }
}
