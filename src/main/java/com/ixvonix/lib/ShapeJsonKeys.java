/*
 * Lists JSON property names that a Lottie JsonReader matches by their index in this list.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class ShapeJsonKeys {

    public static final JsonReader.Options KEYS = JsonReader.Options.of("nm", "c",
        "o", "tr", "hd");
}
