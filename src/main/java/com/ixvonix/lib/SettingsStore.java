/*
 * Process-wide key-value store reached through the single instance. getValue returns a stored
 * value only when it matches the requested type.
 */
package com.ixvonix.lib;

import java.util.HashMap;

public final class SettingsStore {
    public static final SettingsStore instance = new SettingsStore();
    public final HashMap<String, Object> values = new HashMap<>();

    /**
     * Synchronized on the store. A missing key or a stored null yields null. A primitive class
     * such as Long.TYPE matches a boxed Long: with 5L stored, asking for long returns it, while
     * asking for int throws IllegalArgumentException.
     */
    public final synchronized Object getValue(String key, Class type) {
        Object value;
        e62.t(key, "key");
        e62.t(type, "type");
        if (values.containsKey(key)) {
            value = this.values.get(key);
            if (value != null) {
                if (((value instanceof Long) && e62.j(Long.TYPE, type)) || (((value instanceof Float) && e62.j(Float.TYPE, type)) || (((value instanceof Boolean) && e62.j(Boolean.TYPE, type)) || (((value instanceof Integer) && e62.j(Integer.TYPE, type)) || (((value instanceof String) && e62.j(String.class, type)) || e62.j(value.getClass(), type)))))) {
                    return value;
                }
                throw new IllegalArgumentException("Default and storage type are not same");
            }
        }
        return null;
    }
}
