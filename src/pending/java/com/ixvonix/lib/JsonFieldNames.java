package com.ixvonix.lib;

public abstract class JsonFieldNames {
    /**
     * Short JSON keys selected in this fixed order; code matching on them depends on the order.
     */
    public static final JsonOptions JSON_FIELDS = JsonOptions.of("nm", "p", "s", "r", "hd");
}
