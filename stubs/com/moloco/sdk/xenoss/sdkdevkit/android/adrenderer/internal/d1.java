// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ad renderers that are alive, by id. */
public final class d1 {
    public static final Map<Integer, Object> a = new ConcurrentHashMap<>();

    private d1() {
    }
}
