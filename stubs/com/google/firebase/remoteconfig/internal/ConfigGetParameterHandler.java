// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: the activated (fetched) and the
// default config caches. Nothing is ever fetched, so every value's source is static (0).
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

public class ConfigGetParameterHandler {
    private final ConfigCacheClient activatedConfigs = new ConfigCacheClient();
    private final ConfigCacheClient defaultConfigs = new ConfigCacheClient();

    public FirebaseRemoteConfigValue getValue(String key) {
        return new FirebaseRemoteConfigValue(0);
    }

    public ConfigCacheClient getActivatedConfigs() {
        return activatedConfigs;
    }

    public ConfigCacheClient getDefaultConfigs() {
        return defaultConfigs;
    }

    /** Tells the personalization listeners a value was read: there are none here. */
    public void notifyListeners(ConfigContainer container, String key) {
    }
}
