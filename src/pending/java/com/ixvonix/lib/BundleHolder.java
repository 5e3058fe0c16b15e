/*
 * Holds its own clone of a Bundle, so keys that the caller adds to or removes from the original
 * afterwards do not appear here.
 */
package com.ixvonix.lib;

import android.os.Bundle;

public final class BundleHolder {
    public static final LoggerFactory LOG = LoggerFactory.getInstance();
    public final Bundle bundle;

    public BundleHolder() {
        this(new Bundle());
    }

    public BundleHolder(Bundle bundle) {
        // The argument is cloned, not stored, and a null bundle fails here.
        this.bundle = (Bundle) bundle.clone();
    }
}
