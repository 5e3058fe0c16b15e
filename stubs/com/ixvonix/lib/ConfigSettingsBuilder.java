// Stand-in for FirebaseRemoteConfigSettings and its Builder (not served): the minimum fetch
// interval in seconds, copied from a builder into the settings.
package com.ixvonix.lib;

public final class ConfigSettingsBuilder {
    public long minimumFetchInterval;

    public ConfigSettingsBuilder() {
    }

    public ConfigSettingsBuilder(ConfigSettingsBuilder builder, int unused) {
        this.minimumFetchInterval = builder.minimumFetchInterval;
    }

    public ConfigSettingsBuilder setMinimumFetchInterval(long seconds) {
        this.minimumFetchInterval = seconds;
        return this;
    }
}
