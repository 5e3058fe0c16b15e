/*
 * Immutable pairing of an AppFragment with a string, both set once.
 */
package com.ixvonix.lib;

public final class SourcedText {
    public SourcedText(AppFragment fragment, String val) {
        source = fragment;
        text = val;
    }
    public final AppFragment source;
    public final String text;
}
