package com.ixvonix.lib;

import java.util.regex.Pattern;

/**
 * Compiling the pattern in the static block makes bad syntax fail when the class loads.
 */
public abstract class SeparatorPatterns {

    public static final int VALUE;

    static {
        VALUE = 0;
        // Compiled only; the result is not kept.
        Pattern.compile("[-_./;:]");
    }
}
