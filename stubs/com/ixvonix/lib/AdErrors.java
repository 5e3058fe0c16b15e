// Stands in for the Moloco SDK's ad error mapping: turns a render error into the error a show listener hears.
package com.ixvonix.lib;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d;

public final class AdErrors {
    private AdErrors() {
    }

    public static Object toShowError(d error) {
        return "AD_SHOW_ERROR: " + error.name();
    }
}
