// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.h (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

/** A companion renderer; the stand-in keeps the last event it was given. */
public class h {
    public Object lastEvent;

    public void a(Object event) {
        lastEvent = event;
    }
}
