package com.ixvonix.lib;

/**
 * Key options for the names "nm", "hd" and "it".
 */
public abstract class ExcludedKeys {

    public static final JsonKeyOptions KEYS =
            JsonKeyOptions.of("nm", "hd", "it");
}
