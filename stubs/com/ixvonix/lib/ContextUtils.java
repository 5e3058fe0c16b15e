// Stand-in for the Moloco SDK's internal factory of its device service (renamed in the app's
// package): the service reads the device's resources through the given context.
package com.ixvonix.lib;

import android.content.Context;

import com.moloco.sdk.internal.services.t;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static t fromContext(Context context) {
        return new t(context);
    }
}
