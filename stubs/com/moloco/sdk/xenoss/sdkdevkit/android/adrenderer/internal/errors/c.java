// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors;

/** VAST companion rendering errors. */
public enum c {
    VAST_COMPANION_ONCLICK_NO_URL_ERROR
}
