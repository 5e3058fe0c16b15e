// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/** An ad view's size in dp (width, height). */
public final class h {
    public final int a;
    public final int b;

    public h(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
