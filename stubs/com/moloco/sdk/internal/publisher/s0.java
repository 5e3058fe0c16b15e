// Stands in for the Moloco SDK class com.moloco.sdk.internal.publisher.s0 (only the members the app code calls).
package com.moloco.sdk.internal.publisher;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.t;

/** An ad whose rendered buttons are tracked by r. */
public class s0 {
    public final t r = new t();
}
