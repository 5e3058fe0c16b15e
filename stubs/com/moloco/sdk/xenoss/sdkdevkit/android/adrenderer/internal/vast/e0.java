// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.e0 (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.m;

/** The VAST ad processor; the stand-in only keeps what it was built with. */
public final class e0 {
    public final Object[] parts;

    public e0(k0 parser, Object loader, m mediaCache, Object tracker,
              com.moloco.sdk.internal.services.e0 connectivity, Object timeProvider, Object context) {
        this.parts = new Object[]{parser, loader, mediaCache, tracker, connectivity, timeProvider, context};
    }

    /** Picks the media file to play from the candidates; the stand-in takes the first. */
    public static Object b(java.util.List<?> candidates) {
        return candidates.isEmpty() ? null : candidates.get(0);
    }
}
