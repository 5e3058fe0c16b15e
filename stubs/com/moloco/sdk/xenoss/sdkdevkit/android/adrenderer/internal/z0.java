// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z0 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

/** Ad model parameters taken from a bid. */
public final class z0 {
    public final Object[] values;

    public z0(Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
        this.values = new Object[]{a, b, c, d, e, f, g};
    }
}
