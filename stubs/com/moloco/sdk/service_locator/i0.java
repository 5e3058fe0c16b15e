// Stands in for the Moloco SDK class com.moloco.sdk.service_locator.i0 (only the members the app code calls).
package com.moloco.sdk.service_locator;

/** Service locator of the time provider. */
public final class i0 {
    private i0() {
    }

    public static Object a() {
        return new Object();
    }
}
