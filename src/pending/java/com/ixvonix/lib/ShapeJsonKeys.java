package com.ixvonix.lib;

/**
 * Key names for a shape JSON object, matched by their position.
 */
public abstract class ShapeJsonKeys {

    public static final NameOptions KEYS = NameOptions.of("nm", "c",
        "o", "tr", "hd");
}
