// Stands in for the Facebook SDK's ServerProtocol (com.facebook.internal.j): the host of its dialogs.
package com.facebook.internal;

public final class j {
    private j() {
    }

    /** The authority of the dialog URLs. */
    public static String c() {
        return "m.facebook.com";
    }
}
