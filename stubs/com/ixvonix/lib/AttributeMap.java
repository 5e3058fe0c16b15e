// Stands in for ktor's Attributes (the ktor client is not served): a concurrent key-value store of a client.
package com.ixvonix.lib;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public class AttributeMap {
    private final ConcurrentHashMap<Object, Object> values = new ConcurrentHashMap<>();

    public Object computeIfAbsent(Object key, Function0<?> block) {
        Object value = values.get(key);
        if (value == null) {
            Object created = block.invoke();
            value = values.putIfAbsent(key, created);
            if (value == null) {
                value = created;
            }
        }
        return value;
    }

    public void put(Object key, Object value) {
        values.put(key, value);
    }

    public Object get(Object key) {
        return values.get(key);
    }
}
