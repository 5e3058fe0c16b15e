// Stands in for the Moloco SDK class com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.f (only the members the app code calls).
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media;

/** A media file downloader; the stand-in holds no state. */
public class f {
}
