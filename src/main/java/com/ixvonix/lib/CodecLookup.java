package com.ixvonix.lib;

import java.util.regex.Pattern;

/**
 * Lookup of the device's media codecs; codecPattern reads the number of a profile or level name
 * such as "L30" or "52".
 */
public final class CodecLookup {
    public static final Pattern codecPattern = Pattern.compile("^\\D?(\\d+)$");

    private CodecLookup() {
    }
}
