// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c;

/** The event of a companion that failed to render. */
public final class d {
    public final c error;

    public d(c error) {
        this.error = error;
    }
}
