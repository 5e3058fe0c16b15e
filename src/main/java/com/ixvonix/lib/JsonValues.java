package com.ixvonix.lib;

import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/** Value reads of an animation's JSON, handed on to Lottie's parsers. */
public final class JsonValues {
    private JsonValues() {
    }

    /** A number, or the first number of an array, as Lottie reads an unscaled float. */
    public static float readFloat(JsonReader reader) throws IOException {
        return FloatParser.INSTANCE.parse(reader, 1.0f);
    }
}
