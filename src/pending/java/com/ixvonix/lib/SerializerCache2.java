/*
 * Wraps one map that is used in two ways: as a two-level cache from a serial descriptor to its
 * per-key values, and as a string-keyed element map that createJson hands to
 * kotlinx.serialization.json.c. The constructor chosen decides whether that map is a copy of a
 * builder's content, a LinkedHashMap or a ConcurrentHashMap.
 */
package com.ixvonix.lib;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class SerializerCache2 {
    public final AbstractMap cache;

    public SerializerCache2(JsonContentBuilder builder) {
        this.cache = ArrayUtils.toMutableMap(builder.content);
    }

    public final kotlinx.serialization.json.c createJson() {
        return new kotlinx.serialization.json.c(this.cache);
    }

    /**
     * Looks for the value under the fixed SerializerCacheKeys.KEY in the descriptor's inner map;
     * on a miss it calls the initializer, returns null without storing anything if that yields
     * null, and otherwise stores the value and returns it.
     */
    public final Object getOrCompute(SerialDescriptor descriptor, ValueFactory initializer) {
        CacheKey key;
        key = SerializerCacheKeys.KEY;
        Intrinsics.t(descriptor, "descriptor");
        AbstractMap abstractMap = this.cache;
        Map map = (Map) abstractMap.get(descriptor);
        Object obj = map != null ? map.get(key) : null;
        if (obj == null) {
            obj = initializer.invoke();
            if (obj == null) {
                return null;
            }
            Object obj2 = abstractMap.get(descriptor);
            if (obj2 == null) {
                // The inner map is created on first use as a ConcurrentHashMap with initial
                // capacity 1, whatever type the outer map is.
                obj2 = new ConcurrentHashMap(1);
                abstractMap.put(descriptor, obj2);
            }
            ((Map) obj2).put(key, obj);
        }
        return obj;
    }

    public final kotlinx.serialization.json.b putElement(String str, kotlinx.serialization.json.b bVar) {
        Intrinsics.t(str, "key");
        // Returns the element previously stored under the key, or null if there was none.
        return (kotlinx.serialization.json.b) this.cache.put(str, bVar);
    }

    public SerializerCache2(int i) {
        // Argument 2 gives a concurrent map; any other value gives an insertion-ordered
        // LinkedHashMap.
        if (i != 2) {
            this.cache = new LinkedHashMap();
        } else {
            this.cache = new ConcurrentHashMap(1);
        }
    }
}
