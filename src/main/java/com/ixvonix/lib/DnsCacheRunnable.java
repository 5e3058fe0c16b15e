/*
 * Runs one of two static operations on a stored VersionBasedDnsResourceCache as a Runnable. Kind 0
 * calls b and any other kind calls c, each with the cache.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.dnsbasedresource.VersionBasedDnsResourceCache;

public final class DnsCacheRunnable implements Runnable {
    public final int kind;
    public final VersionBasedDnsResourceCache cache;

    public DnsCacheRunnable(VersionBasedDnsResourceCache versionBasedDnsResourceCache, int i) {
        this.kind = i;
        this.cache = versionBasedDnsResourceCache;
    }

    @Override
    public final void run() {
        VersionBasedDnsResourceCache versionBasedDnsResourceCache = this.cache;
        switch (this.kind) {
            case 0:
                VersionBasedDnsResourceCache.b(versionBasedDnsResourceCache);
                break;
            // Any nonzero kind reaches c, not just 1.
            default:
                VersionBasedDnsResourceCache.c(versionBasedDnsResourceCache);
                break;
        }
    }
}
