package com.ixvonix.lib;

/**
 * One Firebase Performance setting, known under up to three names: the key of its cached value
 * on the device ("com.google.firebase.perf.*"), its Remote Config key, and its key in the app's
 * manifest metadata. A setting that has no name of a kind leaves that getter null.
 */
public abstract class BaseConfig {
    public String getDeviceCacheFlag() {
        return null;
    }

    public String getRemoteConfigFlag() {
        return null;
    }

    public String getMetadataFlag() {
        return null;
    }
}
