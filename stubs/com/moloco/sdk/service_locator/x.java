// Stands in for the Moloco SDK class com.moloco.sdk.service_locator.x (only the members the app code calls).
package com.moloco.sdk.service_locator;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.m;
import kotlin.Lazy;
import kotlin.LazyKt;

/** Service locator of the VAST media services. */
public final class x {
    public static final Lazy b = LazyKt.lazy(m::new);

    private x() {
    }

    public static Object a() {
        return new Object();
    }
}
