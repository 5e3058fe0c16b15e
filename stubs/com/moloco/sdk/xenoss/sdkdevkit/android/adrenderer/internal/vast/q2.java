// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.q2 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

/** The VAST tracker factory. */
public final class q2 {
    private q2() {
    }

    public static Object a() {
        return new Object();
    }
}
