// Stand-in for Firebase Remote Config's ConfigCacheClient: the cached config container, if any.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    private final ConfigContainer container = new ConfigContainer();

    public ConfigContainer current() {
        return container;
    }
}
