// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.s (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

/** An MRAID controller that can be destroyed. */
public interface s {
    void destroy();
}
