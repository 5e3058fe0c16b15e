/*
 * Base for registries that keep key-to-object entries in a map the subclass supplies through
 * getMap; find returns null for an unknown key, while get throws.
 */
package com.ixvonix.lib;

import java.util.AbstractMap;

public abstract class InstanceRegistry {
    public abstract AbstractMap getMap();

    public final Object get(TagLogger2 key) {
        Intrinsics.t(key, "key");
        Object obj = find(key);
        // An absent key ends here with an IllegalStateException whose message names the key.
        if (obj == null) {
            throw new IllegalStateException("No instance for key " + key);
        }
        return obj;
    }

    public final Object find(TagLogger2 key) {
        Intrinsics.t(key, "key");
        return getMap().get(key);
    }

    public final void put(TagLogger2 key, Object value) {
        Intrinsics.t(key, "key");
        Intrinsics.t(value, "value");
        getMap().put(key, value);
    }
}
