package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

/**
 * Key options for the names "nm", "hd" and "it".
 */
public abstract class ExcludedKeys {

    public static final JsonReader.Options KEYS =
            JsonReader.Options.of("nm", "hd", "it");
}
