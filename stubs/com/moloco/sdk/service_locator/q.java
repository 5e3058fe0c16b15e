// Stands in for the Moloco SDK class com.moloco.sdk.service_locator.q (only the members the app code calls).
package com.moloco.sdk.service_locator;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Service locator of the device services. */
public final class q {
    public static final Lazy e = LazyKt.lazy(com.moloco.sdk.internal.services.e0::new);

    private q() {
    }
}
