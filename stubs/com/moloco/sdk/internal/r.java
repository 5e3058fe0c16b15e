// Stands in for the Moloco SDK class com.moloco.sdk.internal.r (only the members the app code calls).
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the shared "burl" tracker. */
public final class r {
    public static final Lazy a = LazyKt.lazy(p::new);

    private r() {
    }
}
