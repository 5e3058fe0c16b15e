package com.ixvonix.lib;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Reads one value of an animation's JSON and scales it (Lottie's value parser, whose own interface
 * is not public).
 */
public interface ScaledValueParser {
    Object parseValue(JsonReader reader, float scale) throws IOException;
}
