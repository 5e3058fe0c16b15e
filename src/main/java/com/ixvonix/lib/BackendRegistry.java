/*
 * Caches one backend per name, creating each on first request through the factory lookup and
 * building it from the shared config's application context, wall clock and monotonic clock.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final HashMap backends = new HashMap();
    public final BackendFactory backendFactory;
    public final BackendConfig config;

    public BackendRegistry(Context context, BackendConfig backendConfig) {
        this.backendFactory = new BackendFactory(context, 12);
        this.config = backendConfig;
    }

    /**
     * Synchronized so two threads asking for the same new name can't both create and store a
     * backend. A name with no factory returns null and is not cached, so later calls look it up
     * again.
     */
    public final synchronized AdMarkerInterface getBackend(String str) {
        if (this.backends.containsKey(str)) {
            return (AdMarkerInterface) this.backends.get(str);
        }
        CctBackendFactory factory = this.backendFactory.findFactory(str);
        if (factory == null) {
            return null;
        }
        BackendConfig backendConfig = this.config;
        AdMarkerInterface create = factory.create(new BackendInitData(backendConfig.applicationContext, backendConfig.wallClock, backendConfig.monotonicClock, str));
        this.backends.put(str, create);
        return create;
    }
}
