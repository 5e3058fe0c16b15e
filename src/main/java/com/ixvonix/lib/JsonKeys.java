/*
 * Six JSON field names, built once for matching with the JsonReader.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class JsonKeys {
    public static final JsonReader.Options keys = JsonReader.Options.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
