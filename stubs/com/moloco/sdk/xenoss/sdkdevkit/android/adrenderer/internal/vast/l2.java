// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l2 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the shared VAST parser. */
public final class l2 {
    public static final Lazy a = LazyKt.lazy(k0::new);

    private l2() {
    }
}
