// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** The view of a rendered ad; the stand-in holds nothing to release. */
public class i0 {
    public boolean destroyed;

    public void destroy() {
        destroyed = true;
    }
}
