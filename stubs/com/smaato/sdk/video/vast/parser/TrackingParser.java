// Stand-in for the Smaato SDK's VAST parser com.smaato.sdk.video.vast.parser.TrackingParser: the value parsers of
// its attributes (each takes the attribute text). No VAST is parsed here, so each gives no value.
package com.smaato.sdk.video.vast.parser;

public class TrackingParser {
    public static Object a(String text) {
        return null;
    }

    public static Object b(String text) {
        return null;
    }

    public static Object c(String text) {
        return null;
    }
}
