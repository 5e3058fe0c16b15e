// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s0 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** The hex digits used to print a digest. */
public final class s0 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private s0() {
    }
}
