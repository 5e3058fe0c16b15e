package com.ixvonix.lib;

/**
 * Subclass adding nothing; both strings go straight to NamedBase.
 */
public class NamedValue extends NamedBase {
    public NamedValue(String str, String str2) {
        super(str, str2);
    }
}
