package com.ixvonix.lib;

public abstract class FontKeys {
    /**
     * JSON field names read for each font entry, in this order.
     */
    public static final JsonNames FONT_KEYS = JsonNames.of("fFamily", "fName", "fStyle", "ascent");

}
