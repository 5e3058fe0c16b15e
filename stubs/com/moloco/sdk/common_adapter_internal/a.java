// Stands in for the Moloco SDK class com.moloco.sdk.common_adapter_internal.a (only the members the app code calls).
package com.moloco.sdk.common_adapter_internal;

/** Screen facts for ad requests. */
public final class a {
    public final float dpWidth;
    public final int pixelWidth;
    public final int pixelHeight;
    public final float dpHeight;
    public final float density;
    public final int densityDpi;

    public a(float dpWidth, int pixelWidth, int pixelHeight, float dpHeight, float density, int densityDpi) {
        this.dpWidth = dpWidth;
        this.pixelWidth = pixelWidth;
        this.pixelHeight = pixelHeight;
        this.dpHeight = dpHeight;
        this.density = density;
        this.densityDpi = densityDpi;
    }
}
