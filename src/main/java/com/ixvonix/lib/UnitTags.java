/*
 * Prebuilt JsonReader.Options that match the keys nm, mm and hd, returning index 0, 1 or 2
 * respectively.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class UnitTags {
    public static final JsonReader.Options UNIT_TAGS = JsonReader.Options.of("nm", "mm", "hd");
}
