/*
 * Holds one shared, prebuilt JsonReader.Options listing four JSON key names.
 */
package com.ixvonix.lib;

public abstract class KeyHolder {
    public static final com.airbnb.lottie.parser.moshi.JsonReader.Options KEYS = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("nm", "ind", "ks", "hd");
}
