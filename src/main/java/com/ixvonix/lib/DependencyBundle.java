/*
 * Groups a StorageHandle, a ScopeProvider and a DownloadStore in three final fields that the
 * constructor sets once; it has no other behaviour.
 */
package com.ixvonix.lib;

public final class DependencyBundle {
    public final StorageHandle storageHandle;
    public final ScopeProvider scopeProvider;
    public final DownloadStore downloadStore;

    public DependencyBundle(StorageHandle storageHandle, ScopeProvider scopeProvider, DownloadStore downloadStore) {
        this.storageHandle = storageHandle;
        this.scopeProvider = scopeProvider;
        this.downloadStore = downloadStore;
    }
}
