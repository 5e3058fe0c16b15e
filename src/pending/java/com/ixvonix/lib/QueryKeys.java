package com.ixvonix.lib;

/**
 * Holds the JSON key set that is read when parsing these query objects.
 */
public abstract class QueryKeys {
    /**
     * The order of these keys sets each key's index in the options, so reordering them changes how
     * fields are matched.
     */
    public static final JsonKeyOptions OPTIONS = JsonKeyOptions.of("s", "e", "o", "nm", "m", "hd");
}
