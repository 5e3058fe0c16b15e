/*
 * Checked exception whose message is either the given string as it stands or, through the
 * two-argument constructor, a prefixed format error.
 */
package com.ixvonix.lib;

public final class ContentTypeException extends Exception {
    public ContentTypeException(String str, int i) {
        super(messageFor(str, i));
    }

    public ContentTypeException(String str) {
        super(str);
    }

    /**
     * Kinds 1, 2 and 3 pass the string through unchanged; any other kind, e.g. 0, gives "Bad
     * Content-Type format: " followed by the string.
     */
    private static String messageFor(String str, int i) {
        if (i == 1) {
            Intrinsics.t(str, "message");
            return str;
        } else if (i == 2) {
            Intrinsics.t(str, "message");
            return str;
        } else if (i != 3) {
            Intrinsics.t(str, "value");
            return "Bad Content-Type format: ".concat(str);
        } else {
            Intrinsics.t(str, "message");
            return str;
        }
    }
}
