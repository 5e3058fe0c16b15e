// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.c (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

import com.ixvonix.lib.TriFunction;

/** The response check of a media download retry; the stand-in never asks for a retry. */
public final class c {
    public static final TriFunction e = (state, request, response) -> Boolean.FALSE;

    private c() {
    }
}
