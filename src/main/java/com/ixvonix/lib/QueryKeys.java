/*
 * Prebuilt key options so a Lottie JsonReader can match names by position.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class QueryKeys {
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("s", "e", "o", "nm", "m", "hd");
}
