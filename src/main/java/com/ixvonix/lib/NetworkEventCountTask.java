/*
 * A BaseConfig whose getDeviceCacheFlag returns one fixed Firebase Performance key; instance is a
 * static slot.
 */
package com.ixvonix.lib;

public final class NetworkEventCountTask extends BaseConfig {
    public static NetworkEventCountTask instance;

    @Override
    public final String getDeviceCacheFlag() {
        return "com.google.firebase.perf.NetworkEventCountBackground";
    }
}
