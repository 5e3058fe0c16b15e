// Stands in for the Moloco SDK class com.moloco.sdk.internal.s0 (only the members the app code calls).
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Holds the shared SDK event URL tracker. */
public final class s0 {
    public static final Lazy a = LazyKt.lazy(q0::new);

    private s0() {
    }
}
