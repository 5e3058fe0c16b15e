// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.core.services;

/** An ad view's top-left position in dp. */
public final class g {
    public final int a;
    public final int b;

    public g(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
