/*
 * JSON key options for the four fields of a Lottie font entry.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

public abstract class FontKeys {
    public static final JsonReader.Options FONT_KEYS = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");

}
