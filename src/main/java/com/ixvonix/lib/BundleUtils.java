package com.ixvonix.lib;

import android.os.Bundle;

/** Builds the parameter bundles of analytics events. */
public final class BundleUtils {

    private BundleUtils() {
    }

    /** A bundle holding one string parameter, e.g. the task id under "cardName". */
    public static Bundle create(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /** The reward screens' name for create. */
    public static Bundle bundleOf(String key, String value) {
        return create(key, value);
    }
}
