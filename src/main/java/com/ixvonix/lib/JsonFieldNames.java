/*
 * Option set for matching JSON keys; a match yields the key's position: nm 0, p 1, s 2, r 3, hd 4.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonFieldNames {
    public static final JsonReader.Options JSON_FIELDS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}
