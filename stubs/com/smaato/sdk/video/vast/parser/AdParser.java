// Stand-in for the Smaato SDK's internal com.smaato.sdk.video.vast.parser.AdParser (in no served library): the steps the
// project's consumer calls. No VAST is parsed here, so each step does nothing.
package com.smaato.sdk.video.vast.parser;

import com.smaato.sdk.video.vast.model.Ad;

import java.util.List;

public class AdParser {
    public static void e(Ad.Builder builder, List ads, ParseResult result) {
    }

    public static void d(Ad.Builder builder, List ads, ParseResult result) {
    }
}
