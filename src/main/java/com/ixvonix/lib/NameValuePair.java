/*
 * Immutable string key and value pair, with one shared SharedUtil instance held in DEFAULT.
 */
package com.ixvonix.lib;

public final class NameValuePair {
    public static final SharedUtil DEFAULT = new SharedUtil(24, 0);
    public final String key;
    public final String value;

    public NameValuePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
