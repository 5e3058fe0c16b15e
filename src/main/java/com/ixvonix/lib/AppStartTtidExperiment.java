/*
 * Singleton config entry that gives BaseConfig one remote-config flag name and one device-cache
 * key. getInstance lazily creates the single instance while holding the class lock.
 */
package com.ixvonix.lib;

public final class AppStartTtidExperiment extends BaseConfig {
    public static AppStartTtidExperiment instance;

    @Override
    public final String getRemoteConfigFlag() {
        return "experiment_app_start_ttid";
    }

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.ExperimentTTID";
    }

    public static synchronized AppStartTtidExperiment getInstance() {
        if (instance == null) {
            instance = new AppStartTtidExperiment();
        }
        return instance;
    }
}
