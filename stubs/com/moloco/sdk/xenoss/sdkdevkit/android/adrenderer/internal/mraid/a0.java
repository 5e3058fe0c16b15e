// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.a0 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

/** The MRAID controller of an ad; the stand-in holds nothing to release. */
public class a0 implements s {
    public boolean destroyed;

    @Override
    public void destroy() {
        destroyed = true;
    }
}
