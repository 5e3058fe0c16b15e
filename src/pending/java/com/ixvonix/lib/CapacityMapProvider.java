/*
 * A MapFactory whose buildMap returns a new map from MapUtils sized for an initial capacity of 8.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class CapacityMapProvider extends MapFactory {
    public final int initialCapacity;

    public CapacityMapProvider() {
        initialCapacity = 8;
    }

    @Override
    public final Map buildMap() {
        return MapUtils.newMapWithCapacity(this.initialCapacity);
    }
}
