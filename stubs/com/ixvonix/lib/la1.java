// Stand-in for the Firebase remote config job that applies the settings (setConfigSettingsAsync's
// callable, obfuscated la1): stores the minimum fetch interval.
package com.ixvonix.lib;

import java.util.concurrent.Callable;

public final class la1 implements Callable<Void> {
    public final ma1 config;
    public final ra1 settings;

    public la1(ma1 config, ra1 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f.h.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).apply();
        return null;
    }
}
