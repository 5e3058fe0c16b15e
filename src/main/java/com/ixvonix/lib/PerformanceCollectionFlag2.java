/*
 * Supplies the two key names that this BaseConfig subclass reports: one for the device-cache entry
 * and one for the metadata entry.
 */
package com.ixvonix.lib;

public final class PerformanceCollectionFlag2 extends BaseConfig {
    public static PerformanceCollectionFlag2 INSTANCE;

    @Override
    public final String getDeviceCacheFlag() {
        return "isEnabled";
    }

    @Override
    public final String getMetadataFlag() {
        return "firebase_performance_collection_enabled";
    }
}
